/*
 * Composable body invoked with a box scope, a composer and change flags, built from the fields set
 * on the instance beforehand. It centers a box whose pointer input uses a drag handler remembered
 * against initialValue and offset, and draws the caliper inside it. It then shows displayValue
 * labelled in inches or millimetres. When showCorrection is true, it adds a column with a
 * correction slider whose change and reset callbacks are remembered against correctionConfig.
 * State values are read during this pass, so their changes reach the composer.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.Locale;

public final class CaliperComposable implements TriFunction {
    public float initialValue;
    public float displayValue;
    public FloatHolder offset;
    public MutableValueState useInches;
    public MutableValueState showCorrection;
    public FloatHolder correctionConfig;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        float initialValue = this.initialValue;
        float displayValue = this.displayValue;
        FloatHolder offset = this.offset;
        ValueState useInches = this.useInches;
        ValueState showCorrection = this.showCorrection;
        FloatHolder correctionConfig = this.correctionConfig;
        BoxArea boxScope = (BoxArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller passed no information about the scope (bits 1 and 2 clear), it is
        // compared here: 4 if changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // Same skip test as the other restartable groups: bit 0 clear and masked flags of 18 skip
        // the whole body.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            UiModifier modifier = BoxArea.align(boxScope, AlignmentPresets.center);
            Float key = initialValue;
            boolean keyChanged = composer.changedFloat(initialValue);
            Object handlerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The handler is rebuilt only when initialValue differs from the last pass or nothing
            // is remembered yet; offset is captured but is not a key, so a new offset holder alone
            // does not rebuild it.
            if (keyChanged || handlerValue == empty) {
                CaliperDragHandler dragHandler = new CaliperDragHandler();
                handlerValue = dragHandler;
                dragHandler.initialValue = initialValue;
                dragHandler.offset = offset;
                // Fence so the handler's fields are written before it is stored in the slot table.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            PointerInputDefault pointerDefault = PointerInputSupport.DEFAULT;
            PointerInputModifier element = new PointerInputModifier();
            // The same initialValue is the modifier's first key and is the remember key above, so
            // the handler and the modifier key change together.
            element.key1 = key;
            element.key2 = null;
            element.handler = handler;
            VarHandle.storeStoreFence();
            UiModifier inputModifier = modifier.then(element);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(LayoutSupport.topStart);
            // The composer's long compound key is folded to an int to be stored on the node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, inputModifier);
            composer.startReusableNode();
            // A node is created on first insertion and reused on later passes.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter policySetter = LayoutSupport.setMeasurePolicy;
            // The box node is updated in a fixed order: measure policy, locals, key hash, then the
            // materialized modifier.
            NodeUpdates.set(policySetter, composer, boxPolicy);
            NodeSetter localsSetter = LayoutSupport.setLocalMap;
            NodeUpdates.set(localsSetter, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter keyHashSetter = LayoutSupport.setCompositeKeyHash;
            NodeUpdates.set(keyHashSetter, composer, keyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeSetter modifierSetter = LayoutSupport.setModifier;
            NodeUpdates.set(modifierSetter, composer, materialized);
            CaliperDrawing.drawCaliper(initialValue, offset.floatValue(), (Boolean) useInches.getValue(), (Boolean) showCorrection.getValue(), AlignmentPresets.centerHorizontally, composer, 24576);
            // Closes the box node so the label below is its sibling rather than its child.
            composer.end(true);
            Locale locale;
            String valueText;
            // Locale.US keeps a dot as the decimal mark; inches show two decimals, millimetres
            // one, so 25.4 becomes "25.40" or "25.4".
            if ((Boolean) useInches.getValue()) {
                locale = Locale.US;
                valueText = String.format(locale, "%.2f", displayValue);
            } else {
                locale = Locale.US;
                valueText = String.format(locale, "%.1f", displayValue);
            }
            String unit = (Boolean) useInches.getValue() ? "in" : "mm";
            BaseModifier base = BaseModifier.INSTANCE;
            SharedUtils.valueLabel(valueText, unit, "caliper", PaddingSupport.padding(base, 10.0F, 0.0F, 13), false, null, composer, 3456, 48);
            // The two branches use replace groups with different keys, so toggling showCorrection
            // swaps one group for the other.
            if ((Boolean) showCorrection.getValue()) {
                composer.startReplaceGroup(914037215);
                UiModifier paddedModifier = PaddingSupport.padding(base, 14.0F, 0.0F, 13);
                ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, LayoutSupport.start, composer, 0);
                int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentLocals();
                UiModifier columnModifier = ModifierSupport.materialize(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(policySetter, composer, columnPolicy);
                NodeUpdates.set(localsSetter, composer, columnLocals);
                NodeUpdates.set(keyHashSetter, composer, columnHashCode);
                NodeUpdates.applyKeyHash(composer);
                NodeUpdates.set(modifierSetter, composer, columnModifier);
                float correction = correctionConfig.floatValue();
                FloatBounds range = CorrectionRanges.RANGE;
                // The correction is shown with three decimals in the locale chosen above, so 1.0
                // becomes "1.000".
                String correctionText = String.format(locale, "%.3f", correctionConfig.floatValue());
                // Both callbacks are keyed on correctionConfig; remembered slots are read in
                // sequence, so these two lookups must stay in this order across passes.
                boolean changeHandlerStale = composer.changed(correctionConfig);
                Object changeHandlerValue = composer.rememberedValue();
                if (changeHandlerStale || changeHandlerValue == empty) {
                    ValueLambdas onChange = new ValueLambdas((byte) 3);
                    changeHandlerValue = onChange;
                    onChange.captured = correctionConfig;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(changeHandlerValue);
                }
                ValueCallback onValueChange = (ValueCallback) changeHandlerValue;
                boolean resetHandlerStale = composer.changed(correctionConfig);
                Object resetHandlerValue = composer.rememberedValue();
                if (resetHandlerStale || resetHandlerValue == empty) {
                    ActionLambdas onReset = new ActionLambdas((byte) 6);
                    resetHandlerValue = onReset;
                    onReset.captured = correctionConfig;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(resetHandlerValue);
                }
                SharedUtils.sliderRow(correction, range, "screen correction", correctionText, onValueChange, (NoArgCallback) resetHandlerValue, composer, 384);
                // The first end closes the column node and the second closes the replace group
                // opened for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(914455250);
                composer.end(false);
            }
        } else {
            // Leaves the previously emitted content in place when nothing changed.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
