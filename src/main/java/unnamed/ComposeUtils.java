/*
 * Static helpers for a screen-based Android UI built on a composer. Screens and remember helpers
 * keep values in the composer's slot table and persist them to the "nonius" shared preferences.
 * Other helpers clamp and pack numbers, rebuild saved state from a Bundle, and link views,
 * autofill, tracing and memory-mapped content URIs. Every remember helper reads the next slot with
 * composer.rememberedValue(), treats the sentinel ComposerDefaults.EMPTY as empty, and on a miss builds the value and stores it
 * with composer.updateRememberedValue. Because of this, the order of slot reads inside one composable must not change
 * between recompositions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.text.Spanned;
import android.view.View;
import android.view.autofill.AutofillId;

import dev.kaleve.nonius.R;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class ComposeUtils {
   /**
    * Copies progression.first and progression.last into a new SteppedRange. The third argument is 2 when
    * progression.step is positive and -2 otherwise, so first 0, last 10, step 1 gives SteppedRange(0, 10, 2).
    */
   public static SteppedRange toLayoutSpec(IntProgression progression) {
      // getClass() throws NullPointerException for a null progression before any field is read.
      progression.getClass();
      return new SteppedRange(progression.first, progression.last, progression.step > 0 ? 2 : -2);
   }

   /**
    * The Context comes from composer.consume(AndroidLocals.context). Every call opens the application-wide "nonius" file
    * in private mode (0), so all screens and preference helpers here read and write one store.
    */
   public static final SharedPreferences getPreferences(ComposerScope composer) {
      Context context = (Context)composer.consume(AndroidLocals.context);
      return context.getApplicationContext().getSharedPreferences("nonius", 0);
   }

   public static HomeTool createItem(String name, int id) {
      HomeTool item = new HomeTool();
      // The id is narrowed to a short, so values above 32767 wrap: 40000 is stored as -25536.
      item.id = (short)id;
      item.name = name;
      item.state = createStateHolder(ToolState.e);
      item.shown = createStateHolder(Boolean.TRUE);
      // The fence publishes all four fields before the item is returned to other code.
      VarHandle.storeStoreFence();
      return item;
   }

   /**
    * Builds IntProgression(start, end - 1, 1), which excludes end, so (0, 5) covers 0..4. When end is
    * Integer.MIN_VALUE, end - 1 would overflow to Integer.MAX_VALUE, so the shared IntProgression.EMPTY is
    * returned instead.
    */
   public static IntProgression exclusiveRange(int start, int end) {
      if (end <= Integer.MIN_VALUE) {
         return IntProgression.EMPTY;
      }

      return new IntProgression(start, end - 1, 1);
   }

   public static final void CounterScreen(final NoArgCallback onBack, ComposerScope composer, int changed) {
      composer.startRestartGroup(12598894);
      int flags = changed;
      // Only when bits 1-2 of changed are unset does composer.changedInstance(onBack) decide between 4 and 2.
      // The chosen value is then merged into flags.
      if ((changed & 6) == 0) {
         byte state;
         if (composer.changedInstance(onBack)) {
            state = 4;
         } else {
            state = 2;
         }

         flags |= state;
      }

      // The body runs when composer.shouldExecute agrees; otherwise composer.skipToGroupEnd() skips it. With flags 2
      // (onBack reported unchanged), the second argument is false.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         final SharedPreferences preferences = getPreferences(composer);
         Object remembered = composer.rememberedValue();
         final EmptyMarker empty = ComposerDefaults.EMPTY;
         if (remembered == empty) {
            // The count is seeded once from "tally.count", defaulting to 0. Later recompositions
            // reuse the same IntState.
            remembered = new IntState(preferences.getInt("tally.count", 0));
            composer.updateRememberedValue(remembered);
         }

         IntState count = (IntState)remembered;
         // Either check reporting a change rebuilds the CounterSaveEffect, so it captures the current count
         // and preferences. The effect is keyed on the "tally.count" string.
         boolean invalid = composer.changed(count) | composer.changedInstance(preferences);
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            effect = new CounterSaveEffect(count, preferences, null, (byte)12);
            composer.updateRememberedValue(effect);
         }

         EffectHelpers.launchedEffect((SuspendBlock)effect, composer, "tally.count");
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = createStateHolder(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         final MutableValueState flagState = (MutableValueState)remembered;
         // The same haptics object and the count are captured by the event handler here, by the
         // actions lambda and by the content lambda below.
         final HapticFeedback haptics = (HapticFeedback)composer.consume(CommonLocals.hapticFeedbackLocal);
         invalid = composer.changed(count) | composer.changedInstance(haptics);
         effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            CounterKeys handler = new CounterKeys((byte)16);
            effect = handler;
            handler.haptics = haptics;
            handler.count = count;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(effect);
         }

         final ValueCallback onEvent = (ValueCallback)effect;
         EffectHelpers.disposableEffect(UnitKey.INSTANCE, onEvent, composer);
         // The flag is read and unboxed here, which throws for a null value. It then becomes the
         // key of the ResetTimeoutEffect effect, so that effect restarts whenever the flag flips.
         Boolean flagValue = (Boolean)flagState.getValue();
         flagValue.booleanValue();
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = new ResetTimeoutEffect(flagState, null, (byte)0);
            composer.updateRememberedValue(remembered);
         }

         EffectHelpers.launchedEffect((SuspendBlock)remembered, composer, flagValue);
         CounterActions actionsLambda = new CounterActions((byte)1);
         actionsLambda.count = count;
         actionsLambda.haptics = haptics;
         actionsLambda.asking = flagState;
         VarHandle.storeStoreFence();
         ComposableLambdaImpl actions = ComposableLambdas.rememberComposableLambda(573829485, actionsLambda, composer);
         CounterContent contentLambda = new CounterContent((byte)0);
         contentLambda.count = count;
         contentLambda.haptics = haptics;
         VarHandle.storeStoreFence();
         // flags << 3 & 112 moves the onBack bits from bits 1-3 into bits 4-6 (4 becomes 32), and
         // the constant 1794054 is ORed in. The final 12 is passed as a separate argument.
         Scaffold.show("Counter", onBack, null, null, "Tap anywhere, or use the volume keys, to count. The number survives being closed.", actions, ComposableLambdas.rememberComposableLambda(-803431004, contentLambda, composer), composer, flags << 3 & 112 | 1794054, 12);
      } else {
         composer.skipToGroupEnd();
      }

      // When composer.endRestartGroup() yields a scope, a CounterRestart holding onBack and the original changed value (not
      // the derived flags) is stored in scope.restarter.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         CounterRestart restart = new CounterRestart((byte)8);
         restart.onBack = onBack;
         restart.changed = changed;
         VarHandle.storeStoreFence();
         scope.restarter = restart;
      }
   }

   /**
    * Any Throwable, including an IOException from reading the resource, is rethrown unchecked by
    * sneakyThrow in the outer catch.
    */
   public static final void LicensesScreen(NoArgCallback onBack, ComposerScope composer, int changed) {
      try {
         onBack.getClass();
         composer.startRestartGroup(713338033);
         byte state;
         if (composer.changedInstance(onBack)) {
            state = 4;
         } else {
            state = 2;
         }

         // Unlike CounterScreen, the onBack state is always ORed into flags, whatever bits changed
         // already holds.
         int flags = changed | state;
         if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            final Resources resources = (Resources)composer.consume(AndroidLocals.resources);
            Object remembered = composer.rememberedValue();
            // The raw licenses resource is decoded with charset UTF-8 and read only on the first
            // composition. The resulting string lives in the slot table afterwards.
            if (remembered == ComposerDefaults.EMPTY) {
               final BufferedReader reader = new BufferedReader(new InputStreamReader(resources.openRawResource(R.raw.licenses), StandardCharsets.UTF_8), 8192);
               String text;

               try {
                  StringWriter writer = new StringWriter();
                  char[] buffer = new char[8192];

                  int read;
                  // reader.read returns -1 at end of stream. Each chunk of up to 8192 chars is
                  // appended as it arrives.
                  for(read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                     writer.write(buffer, 0, read);
                  }

                  text = writer.toString();
                  text.getClass();
               } catch (Throwable error) {
                  try {
                     reader.close();
                  } catch (Throwable closeError) {
                     ExceptionHelpers.addSuppressed(error, closeError);
                  }

                  throw error;
               }

               reader.close();
               composer.updateRememberedValue(text);
               remembered = text;
            }

            String licenses = (String)remembered;
            LicencesContent contentLambda = new LicencesContent((byte)0);
            contentLambda.text = licenses;
            VarHandle.storeStoreFence();
            Scaffold.show("Licences", onBack, null, null, null, null, ComposableLambdas.rememberComposableLambda(-102691865, contentLambda, composer), composer, flags << 3 & 112 | 1572870, 60);
         } else {
            composer.skipToGroupEnd();
         }

         RecomposeScope scope = composer.endRestartGroup();
         if (scope != null) {
            // The LicencesRestart holds only onBack; changed is not captured here.
            LicencesRestart restart = new LicencesRestart((byte)6);
            restart.onBack = onBack;
            VarHandle.storeStoreFence();
            scope.restarter = restart;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Packs start into the high and end into the low 32 bits.
   public static final long packRange(int start, int end) {
      // Negative input is reported through ArgumentChecks.illegalArgument.
      if (start < 0 || end < 0) {
         ArgumentChecks.illegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }

      // The mask stops a negative end from sign-extending over the high half. packRange(3, 5)
      // yields 12884901893, that is 3 << 32 plus 5.
      return (long)start << 32 | end & 4294967295L;
   }

   public static void beginTrace(String name) {
      // Android's Trace.beginSection rejects names longer than 127 characters, so longer names are
      // cut to their first 127.
      if (name.length() > 127) {
         name = name.substring(0, 127);
      }

      Trace.beginSection(name);
   }

   public static double coerceInDouble(double value, double minimum, double maximum) {
      double result;
      // Equal bounds are allowed. A NaN bound makes minimum > maximum false, so no exception is
      // thrown, and a NaN value passes through unchanged because neither comparison holds.
      if (!(minimum > maximum)) {
         result = value;
         if (value < minimum) {
            result = minimum;
         } else {
            result = value;
            if (value > maximum) {
               result = maximum;
            }
         }

         return result;
      }

      StringBuilder message = new StringBuilder("Cannot coerce value to an empty range: maximum ");
      message.append(maximum);
      message.append(" is less than minimum ");
      message.append(minimum);
      message.append('.');
      throw new IllegalArgumentException(message.toString());
   }

   public static float coerceInFloat(float value, float minimum, float maximum) {
      float result;
      // Same rules as coerceInDouble, for floats: coerceInFloat(2.5f, 0f, 1f) returns 1f.
      if (!(minimum > maximum)) {
         result = value;
         if (value < minimum) {
            result = minimum;
         } else {
            result = value;
            if (value > maximum) {
               result = maximum;
            }
         }

         return result;
      }

      StringBuilder message = new StringBuilder("Cannot coerce value to an empty range: maximum ");
      message.append(maximum);
      message.append(" is less than minimum ");
      message.append(minimum);
      message.append('.');
      throw new IllegalArgumentException(message.toString());
   }

   public static int coerceInInt(int value, int minimum, int maximum) {
      int result;
      // Clamps into the inclusive range: coerceInInt(15, 0, 10) is 10 and coerceInInt(-3, 0, 10)
      // is 0. minimum > maximum throws IllegalArgumentException.
      if (!(minimum > maximum)) {
         result = value;
         if (value < minimum) {
            result = minimum;
         } else {
            result = value;
            if (value > maximum) {
               result = maximum;
            }
         }

         return result;
      }

      StringBuilder message = new StringBuilder("Cannot coerce value to an empty range: maximum ");
      message.append(maximum);
      message.append(" is less than minimum ");
      message.append(minimum);
      message.append('.');
      throw new IllegalArgumentException(message.toString());
   }

   public static long clampLong(long value) {
      // Limits value to plus or minus 4611686018427387903 (2^62 - 1), so Long.MAX_VALUE comes back
      // as 4611686018427387903.
      return value < -4611686018427387903L ? -4611686018427387903L : (value > 4611686018427387903L ? 4611686018427387903L : value);
   }

   public static SavedState restoreState(Bundle saved, Bundle fallback) {
      // A non-null saved bundle wins over fallback. When both are null, the state wraps the shared
      // EmptyMap.INSTANCE.
      if (saved != null) {
         fallback = saved;
      }

      if (fallback == null) {
         SavedState state = new SavedState();
         EmptyMap emptyValues = EmptyMap.INSTANCE;
         RestoredValues holder = new RestoredValues(emptyValues);
         state.values = holder;
         return state;
      } else {
         ClassLoader classLoader = SavedState.class.getClassLoader();
         classLoader.getClass();
         // Setting SavedState's class loader lets Bundle.get unparcel values whose classes come from the
         // app's own loader.
         fallback.setClassLoader(classLoader);
         // The MapBuilder is sized to the bundle's entry count, and every key is copied with its value.
         MapBuilder values = new MapBuilder(fallback.size());
         Iterator keys = fallback.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            key.getClass();
            values.put(key, fallback.get(key));
         }

         values.build();
         values.readOnly = true;
         // When values.builtSize is not positive after build() and readOnly = true, the freshly built map is dropped
         // for the shared MapBuilder.EMPTY.
         if (values.builtSize <= 0) {
            MapBuilder emptyMap = MapBuilder.EMPTY;
            emptyMap.getClass();
            values = emptyMap;
         }

         SavedState state = new SavedState();
         RestoredValues holder = new RestoredValues(values);
         state.values = holder;
         return state;
      }
   }

   public static final BoundsRect resolveNode(ModifierNode node, boolean useOwnNode, boolean flag) {
      // When node.node.isAttached is false, BoundsRect.EMPTY is returned without touching the coordinator from EffectHelpers.coordinator(node,
      // 8).
      if (!node.node.isAttached) {
         return BoundsRect.EMPTY;
      } else if (useOwnNode) {
         return EffectHelpers.coordinator(node, 8).boundsInRoot();
      } else {
         NodeCoordinates coordinator = EffectHelpers.coordinator(node, 8);
         return RuntimeHelpers.rootCoordinates(coordinator).localBoundsOf(coordinator, flag);
      }
   }

   public static final String unsavableMessage(Object value) {
      return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
   }

   public static AutofillInfo createAutofillInfo(View view) {
      AutofillId autofillId = view.getAutofillId();
      AutofillInfo info = new AutofillInfo((byte)4);
      info.autofillId = autofillId;
      VarHandle.storeStoreFence();
      return info;
   }

   public static final PoolingContainer getPoolingContainerListenerHolder(View view) {
      // The holder is created lazily and stored as a view tag, so every later call on the same
      // view returns the same holder and list.
      PoolingContainer holder = (PoolingContainer)view.getTag(R.id.pooling_container_listener_holder_tag);
      if (holder == null) {
         holder = new PoolingContainer();
         holder.listeners = new ArrayList();
         VarHandle.storeStoreFence();
         view.setTag(R.id.pooling_container_listener_holder_tag, holder);
      }

      return holder;
   }

   public static final boolean hasSpan(Spanned text, Class spanType) {
      int length = text.length();
      // Starting at -1 means a span that begins at index 0 still counts as a transition. For "abc"
      // with a span at 0..1, the call returns 0, not 3, so the result is true. Empty text returns
      // 0, equal to its length, so the result is false.
      return text.nextSpanTransition(-1, length, spanType) != text.length();
   }

   public static final void disposeComposition(CompositionOwner node) {
      EffectHelpers.composition(node).dispose();
   }

   public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();

      // Both the descriptor and the stream are closed on exit. Per FileChannel.map, the returned
      // mapping stays valid after its channel is closed.
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            // A null descriptor or an IOException gives null. Other runtime exceptions from the
            // resolver propagate.
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException error) {
         return null;
      }
   }

   public static ObjectState createStateHolder(Object value) {
      // Every state holder made here uses the same policy PolicyOrContract.EQUALITY.
      PolicyOrContract policy = PolicyOrContract.EQUALITY;
      return new ObjectState(value, policy);
   }

   public static FloatRange createFloatRange(float start, float end) {
      // start and end are not checked for order; rememberPreferenceFloat later throws if start > end.
      FloatRange range = new FloatRange();
      range.start = start;
      range.end = end;
      VarHandle.storeStoreFence();
      return range;
   }

   public static final PermissionState rememberRecordAudioPermission(ComposerScope composer) {
      CompositionLocal contextLocal = AndroidLocals.context;
      Context context = (Context)composer.consume(contextLocal);
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerDefaults.EMPTY;
      if (remembered == empty) {
         // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is already held.
         // Only the first composition reads it.
         remembered = createStateHolder(context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0);
         composer.updateRememberedValue(remembered);
      }

      MutableValueState granted = (MutableValueState)remembered;
      PolicyOrContract contract = new PolicyOrContract((byte)25);
      Object callback = composer.rememberedValue();
      if (callback == empty) {
         PermissionResultCallback resultHandler = new PermissionResultCallback((byte)0);
         callback = resultHandler;
         resultHandler.granted = granted;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(callback);
      }

      ValueCallback onResult = (ValueCallback)callback;
      // The result is unused, but the call still takes a slot. Removing it would shift every later
      // slot read in this method.
      rememberState(contract, composer);
      MutableValueState currentOnResult = rememberState(onResult, composer);
      Object[] noInputs = new Object[0];
      Object keyInit = composer.rememberedValue();
      if (keyInit == empty) {
         keyInit = new RegistryKeyFactory((byte)1);
         composer.updateRememberedValue(keyInit);
      }

      // With no inputs, the RegistryKeyFactory-generated key is reused whenever the saved-state registry restores
      // it.
      String key = (String)rememberSavedValue(noInputs, (NoArgCallback)keyInit, composer);
      HostActivity owner = (HostActivity)composer.consume(LocalResultRegistryOwner.local);
      if (owner == null) {
         composer.startReplaceGroup(1213380307);
         Context current = (Context)composer.consume(contextLocal);

         // Walks the wrapped contexts until one is an activity result registry owner.
         while(true) {
            if (current instanceof ContextWrapper) {
               if (!(current instanceof HostActivity)) {
                  current = ((ContextWrapper)current).getBaseContext();
                  continue;
               }
            } else {
               current = null;
            }

            owner = (HostActivity)current;
            break;
         }
      } else {
         composer.startReplaceGroup(1213379439);
      }

      // startReplaceGroup opens a group under a different key in each branch, and end(false) closes whichever one
      // was opened.
      composer.end(false);
      if (owner != null) {
         ResultRegistry registry = owner.resultRegistry;
         Object rememberedHolder = composer.rememberedValue();
         if (rememberedHolder == empty) {
            rememberedHolder = new LauncherRegistration();
            composer.updateRememberedValue(rememberedHolder);
         }

         LauncherRegistration launcherHolder = (LauncherRegistration)rememberedHolder;
         Object rememberedLauncher = composer.rememberedValue();
         if (rememberedLauncher == empty) {
            PermissionLauncher created = new PermissionLauncher();
            rememberedLauncher = created;
            created.registration = launcherHolder;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedLauncher);
         }

         PermissionLauncher launcher = (PermissionLauncher)rememberedLauncher;
         // Any changed dependency rebuilds the LauncherRegisterEffect register effect with the current holder,
         // registry, key, contract and callback.
         boolean invalid = composer.changedInstance(launcherHolder) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentOnResult);
         Object rememberedRegister = composer.rememberedValue();
         if (invalid || rememberedRegister == empty) {
            LauncherRegisterEffect register = new LauncherRegisterEffect();
            rememberedRegister = register;
            register.registration = launcherHolder;
            register.registry = registry;
            register.key = key;
            register.contract = contract;
            register.callback = currentOnResult;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedRegister);
         }

         ValueCallback registerEffect = (ValueCallback)rememberedRegister;
         invalid = composer.changed(registry) | composer.changed(key) | composer.changed(contract);
         Object rememberedDisposable = composer.rememberedValue();
         if (invalid || rememberedDisposable == empty) {
            rememberedDisposable = new DisposableEffect(registerEffect);
            composer.updateRememberedValue(rememberedDisposable);
         }

         // The returned PermissionState holds a snapshot of the granted flag from this composition, plus the NoArgLambdas
         // that launches through PermissionLauncher.
         boolean isGranted = (Boolean)granted.getValue();
         boolean launcherChanged = composer.changedInstance(launcher);
         Object rememberedLaunch = composer.rememberedValue();
         if (launcherChanged || rememberedLaunch == empty) {
            NoArgLambdas launch = new NoArgLambdas((byte)10);
            rememberedLaunch = launch;
            launch.captured = launcher;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedLaunch);
         }

         NoArgCallback request = (NoArgCallback)rememberedLaunch;
         PermissionState permission = new PermissionState();
         permission.granted = isGranted;
         permission.request = request;
         VarHandle.storeStoreFence();
         return permission;
      } else {
         // A missing owner is reported through StateChecks.illegalState before returning null.
         StateChecks.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
         return null;
      }
   }

   public static final Object rememberSavedValueFor(Object[] inputs, Saver saver, NoArgCallback init, ComposerScope composer, int changed) {
      long hash = composer.compoundKeyHash;
      CharChecks.checkRadix(36);
      // The composer's hash is rendered in base 36, so a hash of 1295 gives the key "zz".
      String key = Long.toString(hash, 36);
      key.getClass();
      saver.getClass();
      SaveableStateRegistry registry = (SaveableStateRegistry)composer.consume(LocalSaveableStateRegistry.local);
      Object remembered = composer.rememberedValue();
      Object value = null;
      EmptyMarker empty = ComposerDefaults.EMPTY;
      if (remembered == empty) {
         Object restored;
         Object saved;
         // A value saved under this key is restored through saver.restore. Otherwise init.invoke() supplies
         // the first value.
         if (registry != null && (saved = registry.consumeRestored(key)) != null) {
            restored = ((ValueCallback)saver.restore).invoke(saved);
         } else {
            restored = null;
         }

         Object initial = restored == null ? init.invoke() : restored;
         SaveableHolder created = new SaveableHolder();
         created.saver = saver;
         created.registry = registry;
         created.key = key;
         created.value = initial;
         created.inputs = inputs;
         NoArgLambdas valueProvider = new NoArgLambdas((byte)15);
         valueProvider.captured = created;
         VarHandle.storeStoreFence();
         created.valueProvider = valueProvider;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(created);
         remembered = created;
      }

      SaveableHolder holder = (SaveableHolder)remembered;
      // The stored value is reused only when the inputs are element-wise equal to the stored ones.
      // Any difference, or a stored null, falls back to a fresh init.invoke().
      if (Arrays.equals(inputs, holder.inputs)) {
         value = holder.value;
      }

      if (value == null) {
         value = init.invoke();
      }

      // The SaveableUpdate effect is rebuilt when any of its six captured values changes. It is then queued on
      // the composer's change list through push(SideEffectOp.INSTANCE) and ChangeListHelpers.setLastObject.
      boolean invalid = composer.changedInstance(holder) | composer.changedInstance(saver) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value) | composer.changedInstance(inputs);
      Object effect = composer.rememberedValue();
      if (invalid || effect == empty) {
         SaveableUpdate update = new SaveableUpdate((byte)1);
         effect = update;
         update.holder = holder;
         update.saver = saver;
         update.registry = registry;
         update.key = key;
         update.value = value;
         update.inputs = inputs;
         VarHandle.storeStoreFence();
         composer.updateRememberedValue(effect);
      }

      NoArgCallback updateEffect = (NoArgCallback)effect;
      ChangeList changeList = composer.slotWriter.edits.changes;
      changeList.push(SideEffectOp.INSTANCE);
      ChangeListHelpers.setLastObject(changeList, 0, updateEffect);
      return value;
   }

   public static final Object rememberSavedValue(Object[] inputs, NoArgCallback init, ComposerScope composer) {
      // The copy keeps later changes to the caller's array from affecting the Arrays.equals check
      // against the stored inputs.
      inputs = Arrays.copyOf(inputs, inputs.length);
      Saver saver = AutoSaver.INSTANCE;
      saver.getClass();
      return rememberSavedValueFor(inputs, saver, init, composer, 3456);
   }

   public static final MutableValueState rememberPreferenceBoolean(String key, boolean defaultValue, ComposerScope composer) {
      SharedPreferences preferences = getPreferences(composer);
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerDefaults.EMPTY;
      if (remembered == empty) {
         // The preference is read only on the first composition. The PreferenceEffect, keyed on key, is
         // rebuilt when the state or preferences change.
         remembered = createStateHolder(preferences.getBoolean(key, defaultValue));
         composer.updateRememberedValue(remembered);
      }

      MutableValueState state = (MutableValueState)remembered;
      boolean invalid = composer.changed(state) | composer.changedInstance(preferences);
      Object effect = composer.rememberedValue();
      if (invalid || effect == empty) {
         effect = new PreferenceEffect(state, preferences, key, null, (byte)15);
         composer.updateRememberedValue(effect);
      }

      EffectHelpers.launchedEffect((SuspendBlock)effect, composer, key);
      return state;
   }

   public static final FloatState rememberPreferenceFloat(String key, float defaultValue, FloatRange range, ComposerScope composer, int defaults) {
      // Bit value 4 in defaults marks range as not supplied, so any passed range is ignored.
      if ((defaults & 4) != 0) {
         range = null;
      }

      SharedPreferences preferences = getPreferences(composer);
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerDefaults.EMPTY;
      if (remembered == empty) {
         float stored = preferences.getFloat(key, defaultValue);
         // A stored NaN is ignored and defaultValue is kept.
         if (!Float.isNaN(stored)) {
            defaultValue = stored;
         }

         if (range != null) {
            Float clamped = defaultValue;
            float upper = range.end;
            float lower = range.start;
            // A NaN bound also fails lower <= upper, so it throws too.
            if (!(lower <= upper)) {
               throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
            }

            if (FloatRange.lessThan(clamped, lower) && !FloatRange.lessThan(lower, clamped)) {
               clamped = lower;
            } else if (FloatRange.lessThan(upper, clamped) && !FloatRange.lessThan(clamped, upper)) {
               clamped = upper;
            }

            defaultValue = clamped.floatValue();
         }

         remembered = new FloatState(defaultValue);
         composer.updateRememberedValue(remembered);
      }

      FloatState state = (FloatState)remembered;
      boolean invalid = composer.changed(state) | composer.changedInstance(preferences);
      Object effect = composer.rememberedValue();
      if (invalid || effect == empty) {
         PreferenceEffect saveEffect = new PreferenceEffect(state, preferences, key, null, (byte)14);
         composer.updateRememberedValue(saveEffect);
         effect = saveEffect;
      }

      EffectHelpers.launchedEffect((SuspendBlock)effect, composer, key);
      return state;
   }

   public static final MutableValueState rememberState(Object value, ComposerScope composer) {
      Object remembered = composer.rememberedValue();
      if (remembered == ComposerDefaults.EMPTY) {
         remembered = createStateHolder(value);
         composer.updateRememberedValue(remembered);
      }

      MutableValueState state = (MutableValueState)remembered;
      // Every recomposition writes the latest value into the same holder, so captured lambdas
      // always read the newest argument.
      state.setValue(value);
      return state;
   }

   public static final float rootMeanSquare(float[] samples) {
      samples.getClass();
      boolean isEmpty;
      // An empty array returns 0 rather than the NaN that 0/0 would give.
      if (samples.length == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if (isEmpty) {
         return 0.0F;
      } else {
         double sum = (double)0.0F;
         int count = samples.length;

         for(int index = 0; index < count; ++index) {
            double sample = (double)samples[index];
            sum += sample * sample;
         }

         // The sum of squares is taken in double, and the square root of its mean is returned: [3,
         // 4] gives sqrt(12.5), about 3.5355.
         sum = Math.sqrt(sum / (double)samples.length);
         return (float)sum;
      }
   }

   public abstract BoundsRect getBounds();

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
