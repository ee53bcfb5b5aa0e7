/*
 * The root screen: the home list of tools, or the open tool's screen, each with onBack going home.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.Locale;

public final class ScreenContent {
    /**
     * The open screen id is read from saved state on every composition. border is passed on
     * unchanged only when the scope restarts.
     */
    public static void render(ScreenState state, ScreenModel model, MetronomeModel metronome, EventHandler events, ActionHandler back,
                              BiCallback border, ThemeSpec theme, ModifierSpec modifiers, ComposerScope composer, int changed) {
        ComposerScope c = (ComposerScope) composer;
        // The restart group is closed at the end by endRestartGroup, whose scope gets the
        // restarter.
        c.startRestartGroup(-1450100211);
        // The saver saves a state as its plain value and restores it by wrapping the value in a
        // new state holder. That is how the screen id outlives recreation.
        Saver stateSaver = new Saver();
        stateSaver.save = value -> ((MutableValueState) value).getValue();
        stateSaver.restore = (ValueCallback) ComposeUtils::createStateHolder;
        // With no keys, the saved value is never reset by a key change. A first start gets 0,
        // which is home.
        state.screen = (MutableValueState) ComposeUtils.rememberSavedValueFor(new Object[0], stateSaver, () -> ComposeUtils.createStateHolder(0), c, 0);
        int screen = state.current();
        // The replace group is keyed by the screen id, so slots remembered by one screen are kept
        // apart from another's.
        c.startReplaceGroup(screen);
        switch (screen) {
            case 1 -> ComposeUtils.CounterScreen(back, c, 0);
            case 2 -> caliper(back, c);
            case 3 -> compass(back, theme, c);
            case 4 -> metronome(back, metronome, c);
            case 5 -> soundLevel(back, c);
            case 6 -> ComposeUtils.LicensesScreen(back, c, 0);
            // Covers 0 and every id without a case above.
            default -> home(model, events, theme, modifiers, c);
        }
        c.end(false);
        RecomposeScope scope = c.endRestartGroup();
        // The restarter calls render again with the same arguments and changed flags 1.
        scope.restarter = (Lambda2) (composer2, flags) -> {
            render(state, model, metronome, events, back, border, theme, modifiers, (ComposerScope) composer2, 1);
            return UnitValue.INSTANCE;
        };
    }

    /**
     * The tools are shown in a column with 16 dp padding and 12 dp spacing, under the title.
     */
    static void home(ScreenModel model, EventHandler events, ThemeSpec theme, ModifierSpec modifiers, ComposerScope c) {
        UiModifier root = LayoutSupport.background(modifiers.base, theme.background, 0f);
        LayoutSupport.column(c, PaddingSupport.all(root, 16f), new Arrangements(false, 12f), LayoutSupport.start, (c2, f) -> {
            LayoutSupport.text((Composer) c2, "Nonius", new LabelStyle(theme.text, 28f, true, null), BaseModifier.INSTANCE);
            for (HomeTool tool : model.tools) {
                // shown is read on each composition, so hiding a tool drops it on the next pass.
                if (!(Boolean) tool.shown.getValue()) continue;
                UiModifier entry = LayoutSupport.border(LayoutSupport.fillMaxWidth(BaseModifier.INSTANCE), 2f, theme.control, 12f);
                // The order is border, then clickable, then padding. The whole bordered box takes
                // taps, and the padding sits inside it.
                entry = PaddingSupport.all(PointerInputSupport.clickable(entry, () -> {
                    events.open(tool.id);
                    return UnitValue.INSTANCE;
                }), 16f);
                LayoutSupport.text((Composer) c2, tool.name, new LabelStyle(theme.text, 20f, false, null), entry);
            }
            return UnitValue.INSTANCE;
        });
    }

    /**
     * The body is wrapped in a Block and remembered under key. Each call site uses its own key, 11
     * to 16.
     */
    static ComposableLambdaImpl block(int key, ComposerScope c, Lambda2 body) {
        LambdaBase lambda = new Block(body);
        return ComposableLambdas.rememberComposableLambda(key, lambda, c);
    }

    /** A composable block written as a Java lambda. */
    static final class Block extends LambdaBase implements Lambda2 {
        /**
         * The lambda that invoke forwards to.
         */
        final Lambda2 body;

        Block(Lambda2 body) {
            super(2);
            this.body = body;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return body.invoke(composer, changed);
        }
    }

    /**
     * Three preferences hold the unit, whether the correction is shown, and the correction. The
     * correction starts at 1 and is given RANGE, 0.8 to 1.2.
     */
    static void caliper(NoArgCallback back, ComposerScope c) {
        MutableValueState inches = ComposeUtils.rememberPreferenceBoolean("caliper.inches", false, c);
        MutableValueState showCorrection = ComposeUtils.rememberPreferenceBoolean("caliper.correction.shown", false, c);
        FloatState correction = ComposeUtils.rememberPreferenceFloat("caliper.correction", 1f, CorrectionRanges.RANGE, c, 0);
        float density = c.host.density;
        // The fixed jaw sits 24 dp from the left, in pixels.
        float start = 24f * density;
        Object remembered = c.rememberedValue();
        // The moving jaw starts on the fixed jaw. It is remembered across recompositions but is
        // not saved state.
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new FloatState(start);
            c.updateRememberedValue(remembered);
        }
        FloatState offset = (FloatState) remembered;
        float dpi = c.host.getResources().getDisplayMetrics().xdpi;
        // The gap in inches is the gap in pixels divided by xdpi, times the correction. For
        // example, with xdpi 400, start 60 and offset 460, the gap is 400 px, which is 1 in, and
        // 25.4 mm is shown.
        float gapInches = (offset.floatValue() - start) / dpi * correction.floatValue();
        CaliperComposable body = new CaliperComposable();
        body.initialValue = start;
        body.displayValue = (Boolean) inches.getValue() ? gapInches : gapInches * 25.4f;
        body.offset = offset;
        body.useInches = inches;
        body.showCorrection = showCorrection;
        body.correctionConfig = correction;
        // Each unit button is labelled with the unit it switches to, and toggles the stored
        // preference.
        ComposableLambdaImpl actions = block(11, c, (c2, f) -> {
            SharedUtils.button((Boolean) inches.getValue() ? "mm" : "in", () -> {
                inches.setValue(!(Boolean) inches.getValue());
                return UnitValue.INSTANCE;
            }, (Composer) c2);
            SharedUtils.button("Correction", () -> {
                showCorrection.setValue(!(Boolean) showCorrection.getValue());
                return UnitValue.INSTANCE;
            }, (Composer) c2);
            return UnitValue.INSTANCE;
        });
        // defaults 12 is 4 and 8, so the modifier and theme take their defaults while the help
        // text and actions are used.
        Scaffold.show("Caliper", back, null, null, "Drag the red jaw to measure.", actions,
                block(12, c, (c2, f) -> {
                    LayoutSupport.column((Composer) c2, LayoutSupport.fillMaxWidth(BaseModifier.INSTANCE), Arrangements.top, AlignmentPresets.center,
                            (c3, f3) -> body.invoke(BoxArea.INSTANCE, c3, 0));
                    return UnitValue.INSTANCE;
                }), c, 0, 12);
    }

    static void compass(NoArgCallback back, ThemeSpec theme, ComposerScope c) {
        Object headingState = c.rememberedValue();
        if (headingState == ComposerDefaults.EMPTY) {
            headingState = ComposeUtils.createStateHolder(null);
            c.updateRememberedValue(headingState);
        }
        MutableValueState reading = (MutableValueState) headingState;
        Context context = (Context) c.consume(AndroidLocals.context);
        // UnitKey keeps the effect from rerunning on recomposition. The rotation-vector listener
        // stays registered until the effect is forgotten.
        EffectHelpers.disposableEffect(UnitKey.INSTANCE, scope -> {
            SensorManager sensors = context.getSystemService(SensorManager.class);
            SensorEventListener listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // getOrientation gives azimuth in radians from −π to π. Adding 360° and taking
                    // modulo 360 maps it to 0 to 360, so −90° becomes 270°.
                    float[] rotation = new float[9];
                    SensorManager.getRotationMatrixFromVector(rotation, event.values);
                    float[] angles = SensorManager.getOrientation(rotation, new float[3]);
                    float heading = (float) ((Math.toDegrees(angles[0]) + 360.0) % 360.0);
                    // rotation[8] is the matrix's z-to-z element. Its arc cosine is the tilt from
                    // lying flat, clamped to [−1, 1] so rounding cannot push acos out of its
                    // domain.
                    float tilt = (float) Math.toDegrees(Math.acos(Math.max(-1f, Math.min(1f, rotation[8]))));
                    // Each event stores a new array holding heading and tilt.
                    reading.setValue(new float[]{heading, tilt});
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            sensors.registerListener(listener, sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_UI);
            return (NoArgCallback) () -> {
                sensors.unregisterListener(listener);
                return UnitValue.INSTANCE;
            };
        }, c);
        // defaults 60 is 4, 8, 16 and 32, so the modifier, theme, help text and actions all take
        // their defaults. There is no help text and no actions bar.
        Scaffold.show("Compass", back, null, null, null, null, block(13, c, (c2, f) -> {
            float[] value = (float[]) reading.getValue();
            LabelMeasurer measurer = ((Composer) c2).host.measurer;
            ClockDrawer dial = new ClockDrawer();
            dial.hourColor = theme.text;
            dial.tickColor = theme.text;
            dial.primaryColor = theme.accent;
            dial.secondaryColor = theme.secondary;
            dial.accentColor = theme.control;
            // Before the first reading, radiusFactor is 0 and progressValue is null. After that
            // they hold the heading and the tilt.
            dial.radiusFactor = value == null ? 0f : value[0];
            dial.progressValue = value == null ? null : value[1];
            dial.textMeasurer = measurer;
            dial.primaryTextStyle = new LabelStyle(theme.text, 20f, true, null);
            dial.secondaryTextStyle = new LabelStyle(theme.secondary, 12f, false, null);
            LayoutSupport.column((Composer) c2, LayoutSupport.fillMaxWidth(BaseModifier.INSTANCE), Arrangements.top, AlignmentPresets.center, (c3, f3) -> {
                // The heading is shown rounded to whole degrees, formatted with Locale.US, and
                // "--" until a reading arrives.
                SharedUtils.valueLabel(value == null ? "--" : String.format(Locale.US, "%.0f", value[0]), "°", "heading", BaseModifier.INSTANCE, false, null, (Composer) c3, 0, 0);
                // The dial is drawn in a square canvas with 16 dp padding.
                LayoutSupport.canvas((Composer) c3, PaddingSupport.all(LayoutSupport.square(BaseModifier.INSTANCE), 16f), dial);
                return UnitValue.INSTANCE;
            });
            return UnitValue.INSTANCE;
        }), c, 0, 60);
    }

    static void metronome(NoArgCallback back, MetronomeModel model, ComposerScope c) {
        ComposableLambdaImpl actions = block(14, c, (c2, f) -> {
            // on is read at composition and captured, so the button's label and action always
            // agree.
            boolean on = (Boolean) model.running.getValue();
            SharedUtils.button(on ? "Stop" : "Start", () -> {
                if (on) model.stop();
                else model.start();
                return UnitValue.INSTANCE;
            }, (Composer) c2);
            return UnitValue.INSTANCE;
        });
        Scaffold.show("Metronome", back, null, null, null, actions, block(15, c, (c2, f) -> {
            Composer inner = (Composer) c2;
            float tempo = (Float) model.tempo.getValue();
            int beats = (Integer) model.beatsPerBar.getValue();
            Tick tick = (Tick) model.tick.getValue();
            LayoutSupport.column(inner, PaddingSupport.all(BaseModifier.INSTANCE, 16f), new Arrangements(false, 8f), LayoutSupport.start, (c3, f3) -> {
                Composer col = (Composer) c3;
                SharedUtils.valueLabel(String.format(Locale.US, "%.0f", tempo), "bpm", "tempo", BaseModifier.INSTANCE, false, null, col, 0, 0);
                // Steps of 5 bpm are clamped to 30 to 300, counting from the tempo read at
                // composition. For example, 298 + 5 gives 300.
                SharedUtils.button("Tempo -", () -> set(model.tempo, Math.max(30f, tempo - 5f)), col);
                SharedUtils.button("Tempo +", () -> set(model.tempo, Math.min(300f, tempo + 5f)), col);
                LayoutSupport.text(col, "Beats per bar: " + beats, new LabelStyle(ThemeSpec.DEFAULT.text, 18f, false, null), BaseModifier.INSTANCE);
                // Beats per bar stay within 1 to 12.
                SharedUtils.button("Beats -", () -> set(model.beatsPerBar, Math.max(1, beats - 1)), col);
                SharedUtils.button("Beats +", () -> set(model.beatsPerBar, Math.min(12, beats + 1)), col);
                // beatInBar counts from zero, so 1 is added for display.
                String beat = tick == null ? "-" : (tick.beatInBar + 1) + (tick.accented ? " (accent)" : "");
                LayoutSupport.text(col, "Beat: " + beat, new LabelStyle(ThemeSpec.DEFAULT.text, 24f, true, null), BaseModifier.INSTANCE);
                return UnitValue.INSTANCE;
            });
            return UnitValue.INSTANCE;
        }), c, 0, 12);
    }

    /**
     * Returns the unit value, so a button callback can end with this call.
     */
    static Object set(MutableValueState state, Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }

    static void soundLevel(NoArgCallback back, ComposerScope c) {
        PermissionState permission = ComposeUtils.rememberRecordAudioPermission(c);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = ComposeUtils.createStateHolder(null);
            c.updateRememberedValue(remembered);
        }
        MutableValueState level = (MutableValueState) remembered;
        // A null permission counts as not granted.
        boolean granted = permission != null && permission.granted;
        // The effect has a group of its own, present only while granted.
        c.startReplaceGroup(granted ? 1 : 2);
        if (granted) {
            EffectHelpers.launchedEffect((scope, completion) -> {
                EffectJob job = (EffectJob) scope;
                Thread reader = new Thread(() -> {
                    // Records at 48 kHz, mono, in float. The buffer is 4800 samples × 4 bytes, 100
                    // ms of audio.
                    AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_FLOAT, 4800 * 4);
                    float[] block = new float[4800];
                    try {
                        record.startRecording();
                        // job.active is checked between blocking reads, so the thread ends after
                        // the read that follows cancellation.
                        while (job.active) {
                            int read = record.read(block, 0, block.length, AudioRecord.READ_BLOCKING);
                            // A zero or negative return, either nothing read or an error code, is
                            // skipped without updating the level.
                            if (read <= 0) continue;
                            // dBFS is 20·log10(RMS) against full scale 1.0, so an RMS of 0.01
                            // gives −40. Silence gives −infinity, which the max turns into −90.
                            float rms = ComposeUtils.rootMeanSquare(java.util.Arrays.copyOf(block, read));
                            level.setValue(Math.max(-90f, (float) (20.0 * Math.log10(rms))));
                        }
                        // stop is called only when the loop ends normally. release runs in any
                        // case.
                        record.stop();
                    } finally {
                        record.release();
                    }
                }, "sound-level");
                reader.start();
                // The effect returns at once, and the reader thread goes on by itself.
                return UnitValue.INSTANCE;
            }, c, Boolean.TRUE);
        }
        c.end(false);
        Scaffold.show("Sound level", back, null, null, null, null, block(16, c, (c2, f) -> {
            Composer inner = (Composer) c2;
            // The content group is keyed by granted, matching the effect's group above.
            inner.startReplaceGroup(granted ? 1 : 2);
            if (granted) {
                Float dbfs = (Float) level.getValue();
                SharedUtils.valueLabel(dbfs == null ? "--" : String.format(Locale.US, "%.0f", dbfs), "dBFS", "level", PaddingSupport.all(BaseModifier.INSTANCE, 16f), false, null, inner, 0, 0);
            } else {
                LayoutSupport.column(inner, PaddingSupport.all(BaseModifier.INSTANCE, 16f), Arrangements.top, LayoutSupport.start, (c3, f3) -> {
                    LayoutSupport.text((Composer) c3, "The microphone permission is needed to measure the sound level.", new LabelStyle(ThemeSpec.DEFAULT.text, 16f, false, null), BaseModifier.INSTANCE);
                    // Without a permission state, the button does nothing.
                    SharedUtils.button("Allow microphone", permission == null ? () -> UnitValue.INSTANCE : permission.request, (Composer) c3);
                    return UnitValue.INSTANCE;
                });
            }
            inner.end(false);
            return UnitValue.INSTANCE;
        }), c, 0, 60);
    }
}
