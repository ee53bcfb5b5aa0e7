/*
 * Static helpers for a screen-based Android UI built on a composer. Screens and remember helpers
 * keep values in the composer's slot table and persist them to the "nonius" shared preferences.
 * Other helpers clamp and pack numbers, rebuild saved state from a Bundle, and link views,
 * autofill, tracing and memory-mapped content URIs. Every remember helper reads the next slot with
 * composer.L(), treats the sentinel uf.a as empty, and on a miss builds the value and stores it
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class ComposeUtils {
   /**
    * Copies progression.d and progression.e into a new lw. The third argument is 2 when
    * progression.f is positive and -2 otherwise, so d=0, e=10, f=1 gives lw(0, 10, 2).
    */
   public static lw toLayoutSpec(nw progression) {
      // getClass() throws NullPointerException for a null progression before any field is read.
      progression.getClass();
      int first = progression.d;
      int last;
      lw spec;
      if (progression.f > 0) {
         last = progression.e;
         spec = new lw(first, last, 2);
      } else {
         last = progression.e;
         spec = new lw(first, last, -2);
      }

      return spec;
   }

   /**
    * The Context comes from composer.j(p3.b). Every call opens the application-wide "nonius" file
    * in private mode (0), so all screens and preference helpers here read and write one store.
    */
   public static final SharedPreferences getPreferences(ts composer) {
      Context context = (Context)composer.j(p3.b);
      return context.getApplicationContext().getSharedPreferences("nonius", 0);
   }

   public static m5 createItem(String name, int id) {
      m5 item = new m5();
      // The id is narrowed to a short, so values above 32767 wrap: 40000 is stored as -25536.
      item.a = (short)id;
      item.b = name;
      item.c = createStateHolder(aw.e);
      item.d = createStateHolder(Boolean.TRUE);
      // The fence publishes all four fields before the item is returned to other code.
      VarHandle.storeStoreFence();
      return item;
   }

   /**
    * Builds nw(start, end - 1, 1), which excludes end, so (0, 5) covers 0..4. When end is
    * Integer.MIN_VALUE, end - 1 would overflow to Integer.MAX_VALUE, so the shared nw.g is
    * returned instead.
    */
   public static nw exclusiveRange(int start, int end) {
      if (end <= Integer.MIN_VALUE) {
         return nw.g;
      }

      return new nw(start, end - 1, 1);
   }

   public static final void CounterScreen(final nr onBack, ts composer, int changed) {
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
         final b5 empty = uf.a;
         if (remembered == empty) {
            // The count is seeded once from "tally.count", defaulting to 0. Later recompositions
            // reuse the same dc0.
            remembered = new dc0(preferences.getInt("tally.count", 0));
            composer.f0(remembered);
         }

         dc0 count = (dc0)remembered;
         // Either check reporting a change rebuilds the e effect, so it captures the current count
         // and preferences. The effect is keyed on the "tally.count" string.
         boolean invalid = composer.f(count) | composer.h(preferences);
         Object effect = composer.L();
         if (invalid || effect == empty) {
            effect = new e(count, preferences, null, (byte)12);
            composer.f0(effect);
         }

         ww.i((cs)effect, composer, "tally.count");
         remembered = composer.L();
         if (remembered == empty) {
            remembered = createStateHolder(Boolean.FALSE);
            composer.f0(remembered);
         }

         final y60 flagState = (y60)remembered;
         // The same haptics object and the count are captured by the event handler here, by the
         // actions lambda and by the content lambda below.
         final cu haptics = (cu)composer.j(kg.g);
         invalid = composer.f(count) | composer.h(haptics);
         effect = composer.L();
         if (invalid || effect == empty) {
            c handler = new c((byte)16);
            effect = handler;
            handler.e = haptics;
            handler.f = count;
            VarHandle.storeStoreFence();
            composer.f0(effect);
         }

         final yr onEvent = (yr)effect;
         ww.f(tu0.a, onEvent, composer);
         // The flag is read and unboxed here, which throws for a null value. It then becomes the
         // key of the ar0 effect, so that effect restarts whenever the flag flips.
         Boolean flagValue = (Boolean)flagState.getValue();
         flagValue.booleanValue();
         remembered = composer.L();
         if (remembered == empty) {
            remembered = new ar0(flagState, null, (byte)0);
            composer.f0(remembered);
         }

         ww.i((cs)remembered, composer, flagValue);
         i10 actionsLambda = new i10((byte)1);
         actionsLambda.e = count;
         actionsLambda.f = haptics;
         actionsLambda.g = flagState;
         VarHandle.storeStoreFence();
         ComposableLambdaImpl actions = sb.J(573829485, actionsLambda, composer);
         yq0 contentLambda = new yq0((byte)0);
         contentLambda.e = count;
         contentLambda.f = haptics;
         VarHandle.storeStoreFence();
         // flags << 3 & 112 moves the onBack bits from bits 1-3 into bits 4-6 (4 becomes 32), and
         // the constant 1794054 is ORed in. The final 12 is passed as a separate argument.
         xw.g("Counter", onBack, null, null, "Tap anywhere, or use the volume keys, to count. The number survives being closed.", actions, sb.J(-803431004, contentLambda, composer), composer, flags << 3 & 112 | 1794054, 12);
      } else {
         composer.R();
      }

      // When composer.r() yields a scope, an h2 holding onBack and the original changed value (not
      // the derived flags) is stored in scope.d.
      sf0 scope = composer.r();
      if (scope != null) {
         h2 restart = new h2((byte)8);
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
   public static final void LicensesScreen(nr onBack, ts composer, int changed) {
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
            final Resources resources = (Resources)composer.j(p3.c);
            Object remembered = composer.L();
            // The raw licenses resource is decoded with charset ic.a and read only on the first
            // composition. The resulting string lives in the slot table afterwards.
            if (remembered == uf.a) {
               final BufferedReader reader = new BufferedReader(new InputStreamReader(resources.openRawResource(R.raw.licenses), ic.a), 8192);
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
                     li.e(error, closeError);
                  }

                  throw error;
               }

               reader.close();
               composer.f0(text);
               remembered = text;
            }

            String licenses = (String)remembered;
            m00 contentLambda = new m00((byte)0);
            contentLambda.e = licenses;
            VarHandle.storeStoreFence();
            xw.g("Licences", onBack, null, null, null, null, sb.J(-102691865, contentLambda, composer), composer, flags << 3 & 112 | 1572870, 60);
         } else {
            composer.R();
         }

         sf0 scope = composer.r();
         if (scope != null) {
            // The o restart holds only onBack; changed is not captured here.
            o restart = new o((byte)6);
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
      // Negative input is reported through rv.a.
      if (start < 0 || end < 0) {
         rv.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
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

   public static xi0 restoreState(Bundle saved, Bundle fallback) {
      // A non-null saved bundle wins over fallback. When both are null, the state wraps the shared
      // kn.d.
      if (saved != null) {
         fallback = saved;
      }

      if (fallback == null) {
         xi0 state = new xi0();
         kn emptyValues = kn.d;
         u8 holder = new u8(emptyValues);
         state.a = holder;
         return state;
      } else {
         ClassLoader classLoader = xi0.class.getClassLoader();
         classLoader.getClass();
         // Setting xi0's class loader lets Bundle.get unparcel values whose classes come from the
         // app's own loader.
         fallback.setClassLoader(classLoader);
         // The v30 is sized to the bundle's entry count, and every key is copied with its value.
         v30 values = new v30(fallback.size());
         Iterator keys = fallback.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            key.getClass();
            values.put(key, fallback.get(key));
         }

         values.b();
         values.p = true;
         // When values.l is not positive after b() and p = true, the freshly built map is dropped
         // for the shared v30.q.
         if (values.l <= 0) {
            v30 emptyMap = v30.q;
            emptyMap.getClass();
            values = emptyMap;
         }

         xi0 state = new xi0();
         u8 holder = new u8(values);
         state.a = holder;
         return state;
      }
   }

   public static final fg0 resolveNode(x40 node, boolean useOwnNode, boolean flag) {
      // When node.d.q is false, fg0.e is returned without touching the coordinator from ww.H(node,
      // 8).
      if (!node.d.q) {
         return fg0.e;
      } else if (useOwnNode) {
         return ww.H(node, 8).m1();
      } else {
         q80 coordinator = ww.H(node, 8);
         return o3.r(coordinator).S(coordinator, flag);
      }
   }

   public static final String unsavableMessage(Object value) {
      return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
   }

   public static y1 createAutofillInfo(View view) {
      AutofillId autofillId = view.getAutofillId();
      y1 info = new y1((byte)4);
      info.e = autofillId;
      VarHandle.storeStoreFence();
      return info;
   }

   public static final je0 getPoolingContainerListenerHolder(View view) {
      // The holder is created lazily and stored as a view tag, so every later call on the same
      // view returns the same holder and list.
      je0 holder = (je0)view.getTag(R.id.pooling_container_listener_holder_tag);
      if (holder == null) {
         holder = new je0();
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

   public static final void disposeComposition(el0 node) {
      ww.J(node).D();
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

   public static gc0 createStateHolder(Object value) {
      // Every state holder made here uses the same policy b2.Q.
      b2 policy = b2.Q;
      return new gc0(value, policy);
   }

   public static ad createFloatRange(float start, float end) {
      // start and end are not checked for order; rememberPreferenceFloat later throws if a > b.
      ad range = new ad();
      range.a = start;
      range.b = end;
      VarHandle.storeStoreFence();
      return range;
   }

   public static final ir rememberRecordAudioPermission(ts composer) {
      lg contextLocal = p3.b;
      Context context = (Context)composer.j(contextLocal);
      Object remembered = composer.L();
      b5 empty = uf.a;
      if (remembered == empty) {
         // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is already held.
         // Only the first composition reads it.
         remembered = createStateHolder(context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0);
         composer.f0(remembered);
      }

      y60 granted = (y60)remembered;
      b2 contract = new b2((byte)25);
      Object callback = composer.L();
      if (callback == empty) {
         r40 resultHandler = new r40((byte)0);
         callback = resultHandler;
         resultHandler.e = granted;
         VarHandle.storeStoreFence();
         composer.f0(callback);
      }

      yr onResult = (yr)callback;
      // The result is unused, but the call still takes a slot. Removing it would shift every later
      // slot read in this method.
      rememberState(contract, composer);
      y60 currentOnResult = rememberState(onResult, composer);
      Object[] noInputs = new Object[0];
      Object keyInit = composer.L();
      if (keyInit == empty) {
         keyInit = new s1((byte)1);
         composer.f0(keyInit);
      }

      // With no inputs, the s1-generated key is reused whenever the saved-state registry restores
      // it.
      String key = (String)rememberSavedValue(noInputs, (nr)keyInit, composer);
      te owner = (te)composer.j(j20.a);
      if (owner == null) {
         composer.W(1213380307);
         Context current = (Context)composer.j(contextLocal);

         // Walks the wrapped contexts until one is an activity result registry owner.
         while(true) {
            if (current instanceof ContextWrapper) {
               if (!(current instanceof te)) {
                  current = ((ContextWrapper)current).getBaseContext();
                  continue;
               }
            } else {
               current = null;
            }

            owner = (te)current;
            break;
         }
      } else {
         composer.W(1213379439);
      }

      // W opens a group under a different key in each branch, and p(false) closes whichever one
      // was opened.
      composer.p(false);
      if (owner != null) {
         se registry = owner.k;
         Object rememberedHolder = composer.L();
         if (rememberedHolder == empty) {
            rememberedHolder = new r1();
            composer.f0(rememberedHolder);
         }

         r1 launcherHolder = (r1)rememberedHolder;
         Object rememberedLauncher = composer.L();
         if (rememberedLauncher == empty) {
            q30 created = new q30();
            rememberedLauncher = created;
            created.o = launcherHolder;
            VarHandle.storeStoreFence();
            composer.f0(rememberedLauncher);
         }

         q30 launcher = (q30)rememberedLauncher;
         // Any changed dependency rebuilds the v1 register effect with the current holder,
         // registry, key, contract and callback.
         boolean invalid = composer.h(launcherHolder) | composer.h(registry) | composer.f(key) | composer.h(contract) | composer.f(currentOnResult);
         Object rememberedRegister = composer.L();
         if (invalid || rememberedRegister == empty) {
            v1 register = new v1();
            rememberedRegister = register;
            register.d = launcherHolder;
            register.e = registry;
            register.f = key;
            register.g = contract;
            register.h = currentOnResult;
            VarHandle.storeStoreFence();
            composer.f0(rememberedRegister);
         }

         yr registerEffect = (yr)rememberedRegister;
         invalid = composer.f(registry) | composer.f(key) | composer.f(contract);
         Object rememberedDisposable = composer.L();
         if (invalid || rememberedDisposable == empty) {
            rememberedDisposable = new fk(registerEffect);
            composer.f0(rememberedDisposable);
         }

         // The returned ir holds a snapshot of the granted flag from this composition, plus the d
         // that launches through q30.
         boolean isGranted = (Boolean)granted.getValue();
         boolean launcherChanged = composer.h(launcher);
         Object rememberedLaunch = composer.L();
         if (launcherChanged || rememberedLaunch == empty) {
            d launch = new d((byte)10);
            rememberedLaunch = launch;
            launch.e = launcher;
            VarHandle.storeStoreFence();
            composer.f0(rememberedLaunch);
         }

         nr request = (nr)rememberedLaunch;
         ir permission = new ir();
         permission.a = isGranted;
         permission.b = request;
         VarHandle.storeStoreFence();
         return permission;
      } else {
         // A missing owner is reported through t7.o before returning null.
         t7.o("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
         return null;
      }
   }

   public static final Object rememberSavedValueFor(Object[] inputs, q2 saver, nr init, ts composer, int changed) {
      long hash = composer.U;
      b40.i(36);
      // The composer's hash is rendered in base 36, so a hash of 1295 gives the key "zz".
      String key = Long.toString(hash, 36);
      key.getClass();
      saver.getClass();
      ti0 registry = (ti0)composer.j(wi0.a);
      Object remembered = composer.L();
      Object value = null;
      b5 empty = uf.a;
      if (remembered == empty) {
         Object restored;
         Object saved;
         // A value saved under this key is restored through saver.f. Otherwise init.a() supplies
         // the first value.
         if (registry != null && (saved = registry.c(key)) != null) {
            restored = ((yr)saver.f).g(saved);
         } else {
            restored = null;
         }

         Object initial = restored == null ? init.a() : restored;
         si0 created = new si0();
         created.d = saver;
         created.e = registry;
         created.f = key;
         created.g = initial;
         created.h = inputs;
         d valueProvider = new d((byte)15);
         valueProvider.e = created;
         VarHandle.storeStoreFence();
         created.j = valueProvider;
         VarHandle.storeStoreFence();
         composer.f0(created);
         remembered = created;
      }

      si0 holder = (si0)remembered;
      // The stored value is reused only when the inputs are element-wise equal to the stored ones.
      // Any difference, or a stored null, falls back to a fresh init.a().
      if (Arrays.equals(inputs, holder.h)) {
         value = holder.g;
      }

      if (value == null) {
         value = init.a();
      }

      // The t5 effect is rebuilt when any of its six captured values changes. It is then queued on
      // the composer's change list through Q(ra0.c) and g20.z.
      boolean invalid = composer.h(holder) | composer.h(saver) | composer.h(registry) | composer.f(key) | composer.h(value) | composer.h(inputs);
      Object effect = composer.L();
      if (invalid || effect == empty) {
         t5 update = new t5((byte)1);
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

      nr updateEffect = (nr)effect;
      cb0 changeList = composer.N.b.a;
      changeList.Q(ra0.c);
      g20.z(changeList, 0, updateEffect);
      return value;
   }

   public static final Object rememberSavedValue(Object[] inputs, nr init, ts composer) {
      // The copy keeps later changes to the caller's array from affecting the Arrays.equals check
      // against the stored inputs.
      inputs = Arrays.copyOf(inputs, inputs.length);
      q2 saver = ij0.a;
      saver.getClass();
      return rememberSavedValueFor(inputs, saver, init, composer, 3456);
   }

   public static final y60 rememberPreferenceBoolean(String key, boolean defaultValue, ts composer) {
      SharedPreferences preferences = getPreferences(composer);
      Object remembered = composer.L();
      b5 empty = uf.a;
      if (remembered == empty) {
         // The preference is read only on the first composition. The g effect, keyed on key, is
         // rebuilt when the state or preferences change.
         remembered = createStateHolder(preferences.getBoolean(key, defaultValue));
         composer.f0(remembered);
      }

      y60 state = (y60)remembered;
      boolean invalid = composer.f(state) | composer.h(preferences);
      Object effect = composer.L();
      if (invalid || effect == empty) {
         effect = new g(state, preferences, key, null, (byte)15);
         composer.f0(effect);
      }

      ww.i((cs)effect, composer, key);
      return state;
   }

   public static final cc0 rememberPreferenceFloat(String key, float defaultValue, ad range, ts composer, int defaults) {
      // Bit value 4 in defaults marks range as not supplied, so any passed range is ignored.
      if ((defaults & 4) != 0) {
         range = null;
      }

      SharedPreferences preferences = getPreferences(composer);
      Object remembered = composer.L();
      b5 empty = uf.a;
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

            if (ad.a(clamped, lower) && !ad.a(lower, clamped)) {
               clamped = lower;
            } else if (ad.a(upper, clamped) && !ad.a(clamped, upper)) {
               clamped = upper;
            }

            defaultValue = clamped.floatValue();
         }

         remembered = new cc0(defaultValue);
         composer.f0(remembered);
      }

      cc0 state = (cc0)remembered;
      boolean invalid = composer.f(state) | composer.h(preferences);
      Object effect = composer.L();
      if (invalid || effect == empty) {
         g saveEffect = new g(state, preferences, key, null, (byte)14);
         composer.f0(saveEffect);
         effect = saveEffect;
      }

      ww.i((cs)effect, composer, key);
      return state;
   }

   public static final y60 rememberState(Object value, ts composer) {
      Object remembered = composer.L();
      if (remembered == uf.a) {
         remembered = createStateHolder(value);
         composer.f0(remembered);
      }

      y60 state = (y60)remembered;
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

   public abstract fg0 createNode();

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
