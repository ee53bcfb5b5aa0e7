/*
 * Static helpers for a screen-based Android UI built on a composer. Screens and remember helpers
 * keep values in the composer's slot table and persist them to the "nonius" shared preferences.
 * Other helpers clamp and pack numbers, rebuild saved state from a Bundle, and link views,
 * autofill, tracing and memory-mapped content URIs. Every remember helper reads the next slot with
 * composer.L(), treats the sentinel EmptySlot.a as empty, and on a miss builds the value and stores it
 * with composer.f0. Because of this, the order of slot reads inside one composable must not change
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
    * Copies progression.d and progression.e into a new SteppedRange. The third argument is 2 when
    * progression.f is positive and -2 otherwise, so d=0, e=10, f=1 gives SteppedRange(0, 10, 2).
    */
   public static SteppedRange toLayoutSpec(IntProgression progression) {
      // getClass() throws NullPointerException for a null progression before any field is read.
      progression.getClass();
      int first = progression.d;
      int last;
      SteppedRange spec;
      if (progression.f > 0) {
         last = progression.e;
         spec = new SteppedRange(first, last, 2);
      } else {
         last = progression.e;
         spec = new SteppedRange(first, last, -2);
      }

      return spec;
   }

   /**
    * The Context comes from composer.j(AndroidLocals.b). Every call opens the application-wide "nonius" file
    * in private mode (0), so all screens and preference helpers here read and write one store.
    */
   public static final SharedPreferences getPreferences(ComposerScope composer) {
      Context context = (Context)composer.j(AndroidLocals.b);
      return context.getApplicationContext().getSharedPreferences("nonius", 0);
   }

   public static HomeTool createItem(String name, int id) {
      HomeTool item = new HomeTool();
      // The id is narrowed to a short, so values above 32767 wrap: 40000 is stored as -25536.
      item.a = (short)id;
      item.b = name;
      item.c = createStateHolder(ToolState.e);
      item.d = createStateHolder(Boolean.TRUE);
      // The fence publishes all four fields before the item is returned to other code.
      VarHandle.storeStoreFence();
      return item;
   }

   /**
    * Builds IntProgression(start, end - 1, 1), which excludes end, so (0, 5) covers 0..4. When end is
    * Integer.MIN_VALUE, end - 1 would overflow to Integer.MAX_VALUE, so the shared IntProgression.g is
    * returned instead.
    */
   public static IntProgression exclusiveRange(int start, int end) {
      if (end <= Integer.MIN_VALUE) {
         return IntProgression.g;
      }

      return new IntProgression(start, end - 1, 1);
   }

   public static final void CounterScreen(final NoArgCallback onBack, ComposerScope composer, int changed) {
      composer.X(12598894);
      int flags = changed;
      // Only when bits 1-2 of changed are unset does composer.h(onBack) decide between 4 and 2.
      // The chosen value is then merged into flags.
      if ((changed & 6) == 0) {
         byte state;
         if (composer.h(onBack)) {
            state = 4;
         } else {
            state = 2;
         }

         flags |= state;
      }

      // The body runs when composer.O agrees; otherwise composer.R() skips it. With flags 2
      // (onBack reported unchanged), the second argument is false.
      if (composer.O(flags & 1, (flags & 3) != 2)) {
         final SharedPreferences preferences = getPreferences(composer);
         Object remembered = composer.L();
         final EmptyMarker empty = EmptySlot.a;
         if (remembered == empty) {
            // The count is seeded once from "tally.count", defaulting to 0. Later recompositions
            // reuse the same IntState.
            remembered = new IntState(preferences.getInt("tally.count", 0));
            composer.f0(remembered);
         }

         IntState count = (IntState)remembered;
         // Either check reporting a change rebuilds the e effect, so it captures the current count
         // and preferences. The effect is keyed on the "tally.count" string.
         boolean invalid = composer.f(count) | composer.h(preferences);
         Object effect = composer.L();
         if (invalid || effect == empty) {
            effect = new CounterSaveEffect(count, preferences, null, (byte)12);
            composer.f0(effect);
         }

         EffectHelpers.i((SuspendBlock)effect, composer, "tally.count");
         remembered = composer.L();
         if (remembered == empty) {
            remembered = createStateHolder(Boolean.FALSE);
            composer.f0(remembered);
         }

         final MutableValueState flagState = (MutableValueState)remembered;
         // The same haptics object and the count are captured by the event handler here, by the
         // actions lambda and by the content lambda below.
         final HapticFeedback haptics = (HapticFeedback)composer.j(LocalHapticFeedback.g);
         invalid = composer.f(count) | composer.h(haptics);
         effect = composer.L();
         if (invalid || effect == empty) {
            CounterKeys handler = new CounterKeys((byte)16);
            effect = handler;
            handler.e = haptics;
            handler.f = count;
            VarHandle.storeStoreFence();
            composer.f0(effect);
         }

         final ValueCallback onEvent = (ValueCallback)effect;
         EffectHelpers.f(UnitKey.a, onEvent, composer);
         // The flag is read and unboxed here, which throws for a null value. It then becomes the
         // key of the ResetTimeoutEffect effect, so that effect restarts whenever the flag flips.
         Boolean flagValue = (Boolean)flagState.getValue();
         flagValue.booleanValue();
         remembered = composer.L();
         if (remembered == empty) {
            remembered = new ResetTimeoutEffect(flagState, null, (byte)0);
            composer.f0(remembered);
         }

         EffectHelpers.i((SuspendBlock)remembered, composer, flagValue);
         CounterActions actionsLambda = new CounterActions((byte)1);
         actionsLambda.e = count;
         actionsLambda.f = haptics;
         actionsLambda.g = flagState;
         VarHandle.storeStoreFence();
         ComposableLambdaImpl actions = ComposableLambdas.J(573829485, actionsLambda, composer);
         CounterContent contentLambda = new CounterContent((byte)0);
         contentLambda.e = count;
         contentLambda.f = haptics;
         VarHandle.storeStoreFence();
         // flags << 3 & 112 moves the onBack bits from bits 1-3 into bits 4-6 (4 becomes 32), and
         // the constant 1794054 is ORed in. The final 12 is passed as a separate argument.
         Scaffold.g("Counter", onBack, null, null, "Tap anywhere, or use the volume keys, to count. The number survives being closed.", actions, ComposableLambdas.J(-803431004, contentLambda, composer), composer, flags << 3 & 112 | 1794054, 12);
      } else {
         composer.R();
      }

      // When composer.r() yields a scope, an CounterRestart holding onBack and the original changed value (not
      // the derived flags) is stored in scope.d.
      RecomposeScope scope = composer.r();
      if (scope != null) {
         CounterRestart restart = new CounterRestart((byte)8);
         restart.e = onBack;
         restart.f = changed;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }
   }

   /**
    * Any Throwable, including an IOException from reading the resource, is rethrown unchecked by
    * sneakyThrow in the outer catch.
    */
   public static final void LicensesScreen(NoArgCallback onBack, ComposerScope composer, int changed) {
      try {
         onBack.getClass();
         composer.X(713338033);
         byte state;
         if (composer.h(onBack)) {
            state = 4;
         } else {
            state = 2;
         }

         // Unlike CounterScreen, the onBack state is always ORed into flags, whatever bits changed
         // already holds.
         int flags = changed | state;
         if (composer.O(flags & 1, (flags & 3) != 2)) {
            final Resources resources = (Resources)composer.j(AndroidLocals.c);
            Object remembered = composer.L();
            // The raw licenses resource is decoded with charset UTF-8 and read only on the first
            // composition. The resulting string lives in the slot table afterwards.
            if (remembered == EmptySlot.a) {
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
                     ExceptionHelpers.e(error, closeError);
                  }

                  throw error;
               }

               reader.close();
               composer.f0(text);
               remembered = text;
            }

            String licenses = (String)remembered;
            LicencesContent contentLambda = new LicencesContent((byte)0);
            contentLambda.e = licenses;
            VarHandle.storeStoreFence();
            Scaffold.g("Licences", onBack, null, null, null, null, ComposableLambdas.J(-102691865, contentLambda, composer), composer, flags << 3 & 112 | 1572870, 60);
         } else {
            composer.R();
         }

         RecomposeScope scope = composer.r();
         if (scope != null) {
            // The o restart holds only onBack; changed is not captured here.
            LicencesRestart restart = new LicencesRestart((byte)6);
            restart.e = onBack;
            VarHandle.storeStoreFence();
            scope.d = restart;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Packs start into the high and end into the low 32 bits.
   public static final long packRange(int start, int end) {
      // Negative input is reported through ArgumentChecks.a.
      if (start < 0 || end < 0) {
         ArgumentChecks.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
      }

      long high = (long)start;
      long mask = 4294967295L;
      // The mask stops a negative end from sign-extending over the high half. packRange(3, 5)
      // yields 12884901893, that is 3 << 32 plus 5.
      return high << 32 | (long)end & mask;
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
            result = 1.0 * minimum;
         } else {
            result = value;
            if (value > maximum) {
               result = maximum * (double)1;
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
            result = 1.0F * minimum;
         } else {
            result = value;
            if (value > maximum) {
               result = (float)((double)1 * (double)maximum);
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
      // EmptyMap.d.
      if (saved != null) {
         fallback = saved;
      }

      if (fallback == null) {
         SavedState state = new SavedState();
         EmptyMap emptyValues = EmptyMap.d;
         RestoredValues holder = new RestoredValues(emptyValues);
         state.a = holder;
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

         values.b();
         values.p = true;
         // When values.l is not positive after b() and p = true, the freshly built map is dropped
         // for the shared MapBuilder.q.
         if (values.l <= 0) {
            MapBuilder emptyMap = MapBuilder.q;
            emptyMap.getClass();
            values = emptyMap;
         }

         SavedState state = new SavedState();
         RestoredValues holder = new RestoredValues(values);
         state.a = holder;
         return state;
      }
   }

   public static final BoundsRect resolveNode(ModifierNode node, boolean useOwnNode, boolean flag) {
      // When node.d.q is false, BoundsRect.e is returned without touching the coordinator from EffectHelpers.H(node,
      // 8).
      if (!node.d.q) {
         return BoundsRect.e;
      } else if (useOwnNode) {
         return EffectHelpers.H(node, 8).m1();
      } else {
         NodeCoordinates coordinator = EffectHelpers.H(node, 8);
         return RuntimeHelpers.r(coordinator).S(coordinator, flag);
      }
   }

   public static final String unsavableMessage(Object value) {
      return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
   }

   public static AutofillInfo createAutofillInfo(View view) {
      AutofillId autofillId = view.getAutofillId();
      AutofillInfo info = new AutofillInfo((byte)4);
      info.e = autofillId;
      VarHandle.storeStoreFence();
      return info;
   }

   public static final PoolingContainer getPoolingContainerListenerHolder(View view) {
      // The holder is created lazily and stored as a view tag, so every later call on the same
      // view returns the same holder and list.
      PoolingContainer holder = (PoolingContainer)view.getTag(R.id.pooling_container_listener_holder_tag);
      if (holder == null) {
         holder = new PoolingContainer();
         holder.a = new ArrayList();
         VarHandle.storeStoreFence();
         view.setTag(R.id.pooling_container_listener_holder_tag, holder);
      }

      return holder;
   }

   public static final boolean hasSpan(Spanned text, Class spanType) {
      int length = text.length();
      boolean found;
      // Starting at -1 means a span that begins at index 0 still counts as a transition. For "abc"
      // with a span at 0..1, the call returns 0, not 3, so the result is true. Empty text returns
      // 0, equal to its length, so the result is false.
      if (text.nextSpanTransition(-1, length, spanType) != text.length()) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   public static final void disposeComposition(CompositionOwner node) {
      EffectHelpers.J(node).D();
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
      // Every state holder made here uses the same policy PolicyOrContract.Q.
      PolicyOrContract policy = PolicyOrContract.Q;
      return new ObjectState(value, policy);
   }

   public static FloatRange createFloatRange(float start, float end) {
      // start and end are not checked for order; rememberPreferenceFloat later throws if a > b.
      FloatRange range = new FloatRange();
      range.a = start;
      range.b = end;
      VarHandle.storeStoreFence();
      return range;
   }

   public static final PermissionState rememberRecordAudioPermission(ComposerScope composer) {
      CompositionLocal contextLocal = AndroidLocals.b;
      Context context = (Context)composer.j(contextLocal);
      Object remembered = composer.L();
      EmptyMarker empty = EmptySlot.a;
      if (remembered == empty) {
         // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is already held.
         // Only the first composition reads it.
         remembered = createStateHolder(context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0);
         composer.f0(remembered);
      }

      MutableValueState granted = (MutableValueState)remembered;
      PolicyOrContract contract = new PolicyOrContract((byte)25);
      Object callback = composer.L();
      if (callback == empty) {
         PermissionResultCallback resultHandler = new PermissionResultCallback((byte)0);
         callback = resultHandler;
         resultHandler.e = granted;
         VarHandle.storeStoreFence();
         composer.f0(callback);
      }

      ValueCallback onResult = (ValueCallback)callback;
      // The result is unused, but the call still takes a slot. Removing it would shift every later
      // slot read in this method.
      rememberState(contract, composer);
      MutableValueState currentOnResult = rememberState(onResult, composer);
      Object[] noInputs = new Object[0];
      Object keyInit = composer.L();
      if (keyInit == empty) {
         keyInit = new RegistryKeyFactory((byte)1);
         composer.f0(keyInit);
      }

      // With no inputs, the RegistryKeyFactory-generated key is reused whenever the saved-state registry restores
      // it.
      String key = (String)rememberSavedValue(noInputs, (NoArgCallback)keyInit, composer);
      HostActivity owner = (HostActivity)composer.j(LocalResultRegistryOwner.a);
      if (owner == null) {
         composer.W(1213380307);
         Context current = (Context)composer.j(contextLocal);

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
         composer.W(1213379439);
      }

      // W opens a group under a different key in each branch, and p(false) closes whichever one
      // was opened.
      composer.p(false);
      if (owner != null) {
         ResultRegistry registry = owner.k;
         Object rememberedHolder = composer.L();
         if (rememberedHolder == empty) {
            rememberedHolder = new LauncherRegistration();
            composer.f0(rememberedHolder);
         }

         LauncherRegistration launcherHolder = (LauncherRegistration)rememberedHolder;
         Object rememberedLauncher = composer.L();
         if (rememberedLauncher == empty) {
            PermissionLauncher created = new PermissionLauncher();
            rememberedLauncher = created;
            created.o = launcherHolder;
            VarHandle.storeStoreFence();
            composer.f0(rememberedLauncher);
         }

         PermissionLauncher launcher = (PermissionLauncher)rememberedLauncher;
         // Any changed dependency rebuilds the LauncherRegisterEffect register effect with the current holder,
         // registry, key, contract and callback.
         boolean invalid = composer.h(launcherHolder) | composer.h(registry) | composer.f(key) | composer.h(contract) | composer.f(currentOnResult);
         Object rememberedRegister = composer.L();
         if (invalid || rememberedRegister == empty) {
            LauncherRegisterEffect register = new LauncherRegisterEffect();
            rememberedRegister = register;
            register.d = launcherHolder;
            register.e = registry;
            register.f = key;
            register.g = contract;
            register.h = currentOnResult;
            VarHandle.storeStoreFence();
            composer.f0(rememberedRegister);
         }

         ValueCallback registerEffect = (ValueCallback)rememberedRegister;
         invalid = composer.f(registry) | composer.f(key) | composer.f(contract);
         Object rememberedDisposable = composer.L();
         if (invalid || rememberedDisposable == empty) {
            rememberedDisposable = new DisposableEffect(registerEffect);
            composer.f0(rememberedDisposable);
         }

         // The returned PermissionState holds a snapshot of the granted flag from this composition, plus the d
         // that launches through PermissionLauncher.
         boolean isGranted = (Boolean)granted.getValue();
         boolean launcherChanged = composer.h(launcher);
         Object rememberedLaunch = composer.L();
         if (launcherChanged || rememberedLaunch == empty) {
            NoArgLambdas launch = new NoArgLambdas((byte)10);
            rememberedLaunch = launch;
            launch.e = launcher;
            VarHandle.storeStoreFence();
            composer.f0(rememberedLaunch);
         }

         NoArgCallback request = (NoArgCallback)rememberedLaunch;
         PermissionState permission = new PermissionState();
         permission.a = isGranted;
         permission.b = request;
         VarHandle.storeStoreFence();
         return permission;
      } else {
         // A missing owner is reported through StateChecks.o before returning null.
         StateChecks.o("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
         return null;
      }
   }

   public static final Object rememberSavedValueFor(Object[] inputs, Saver saver, NoArgCallback init, ComposerScope composer, int changed) {
      long hash = composer.U;
      CharChecks.i(36);
      // The composer's hash is rendered in base 36, so a hash of 1295 gives the key "zz".
      String key = Long.toString(hash, 36);
      key.getClass();
      saver.getClass();
      SaveableStateRegistry registry = (SaveableStateRegistry)composer.j(LocalSaveableStateRegistry.a);
      Object remembered = composer.L();
      Object value = null;
      EmptyMarker empty = EmptySlot.a;
      if (remembered == empty) {
         Object restored;
         Object saved;
         // A value saved under this key is restored through saver.f. Otherwise init.a() supplies
         // the first value.
         if (registry != null && (saved = registry.c(key)) != null) {
            restored = ((ValueCallback)saver.f).g(saved);
         } else {
            restored = null;
         }

         Object initial = restored == null ? init.a() : restored;
         SaveableHolder created = new SaveableHolder();
         created.d = saver;
         created.e = registry;
         created.f = key;
         created.g = initial;
         created.h = inputs;
         NoArgLambdas valueProvider = new NoArgLambdas((byte)15);
         valueProvider.e = created;
         VarHandle.storeStoreFence();
         created.j = valueProvider;
         VarHandle.storeStoreFence();
         composer.f0(created);
         remembered = created;
      }

      SaveableHolder holder = (SaveableHolder)remembered;
      // The stored value is reused only when the inputs are element-wise equal to the stored ones.
      // Any difference, or a stored null, falls back to a fresh init.a().
      if (Arrays.equals(inputs, holder.h)) {
         value = holder.g;
      }

      if (value == null) {
         value = init.a();
      }

      // The SaveableUpdate effect is rebuilt when any of its six captured values changes. It is then queued on
      // the composer's change list through Q(SideEffectOp.c) and ChangeListHelpers.z.
      boolean invalid = composer.h(holder) | composer.h(saver) | composer.h(registry) | composer.f(key) | composer.h(value) | composer.h(inputs);
      Object effect = composer.L();
      if (invalid || effect == empty) {
         SaveableUpdate update = new SaveableUpdate((byte)1);
         effect = update;
         update.g = holder;
         update.h = saver;
         update.i = registry;
         update.e = key;
         update.f = value;
         update.j = inputs;
         VarHandle.storeStoreFence();
         composer.f0(effect);
      }

      NoArgCallback updateEffect = (NoArgCallback)effect;
      ChangeList changeList = composer.N.b.a;
      changeList.Q(SideEffectOp.c);
      ChangeListHelpers.z(changeList, 0, updateEffect);
      return value;
   }

   public static final Object rememberSavedValue(Object[] inputs, NoArgCallback init, ComposerScope composer) {
      // The copy keeps later changes to the caller's array from affecting the Arrays.equals check
      // against the stored inputs.
      inputs = Arrays.copyOf(inputs, inputs.length);
      Saver saver = AutoSaver.a;
      saver.getClass();
      return rememberSavedValueFor(inputs, saver, init, composer, 3456);
   }

   public static final MutableValueState rememberPreferenceBoolean(String key, boolean defaultValue, ComposerScope composer) {
      SharedPreferences preferences = getPreferences(composer);
      Object remembered = composer.L();
      EmptyMarker empty = EmptySlot.a;
      if (remembered == empty) {
         // The preference is read only on the first composition. The g effect, keyed on key, is
         // rebuilt when the state or preferences change.
         remembered = createStateHolder(preferences.getBoolean(key, defaultValue));
         composer.f0(remembered);
      }

      MutableValueState state = (MutableValueState)remembered;
      boolean invalid = composer.f(state) | composer.h(preferences);
      Object effect = composer.L();
      if (invalid || effect == empty) {
         effect = new PreferenceEffect(state, preferences, key, null, (byte)15);
         composer.f0(effect);
      }

      EffectHelpers.i((SuspendBlock)effect, composer, key);
      return state;
   }

   public static final FloatState rememberPreferenceFloat(String key, float defaultValue, FloatRange range, ComposerScope composer, int defaults) {
      // Bit value 4 in defaults marks range as not supplied, so any passed range is ignored.
      if ((defaults & 4) != 0) {
         range = null;
      }

      SharedPreferences preferences = getPreferences(composer);
      Object remembered = composer.L();
      EmptyMarker empty = EmptySlot.a;
      if (remembered == empty) {
         float stored = preferences.getFloat(key, defaultValue);
         // A stored NaN is ignored and defaultValue is kept.
         if (!Float.isNaN(stored)) {
            defaultValue = stored;
         }

         if (range != null) {
            Float clamped = defaultValue;
            float upper = range.b;
            float lower = range.a;
            // A NaN bound also fails lower <= upper, so it throws too.
            if (!(lower <= upper)) {
               throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
            }

            if (FloatRange.a(clamped, lower) && !FloatRange.a(lower, clamped)) {
               clamped = lower;
            } else if (FloatRange.a(upper, clamped) && !FloatRange.a(clamped, upper)) {
               clamped = upper;
            }

            defaultValue = clamped.floatValue();
         }

         remembered = new FloatState(defaultValue);
         composer.f0(remembered);
      }

      FloatState state = (FloatState)remembered;
      boolean invalid = composer.f(state) | composer.h(preferences);
      Object effect = composer.L();
      if (invalid || effect == empty) {
         PreferenceEffect saveEffect = new PreferenceEffect(state, preferences, key, null, (byte)14);
         composer.f0(saveEffect);
         effect = saveEffect;
      }

      EffectHelpers.i((SuspendBlock)effect, composer, key);
      return state;
   }

   public static final MutableValueState rememberState(Object value, ComposerScope composer) {
      Object remembered = composer.L();
      if (remembered == EmptySlot.a) {
         remembered = createStateHolder(value);
         composer.f0(remembered);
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

   public abstract BoundsRect createNode();

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
