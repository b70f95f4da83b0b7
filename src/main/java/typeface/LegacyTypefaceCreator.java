package typeface;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates a typeface from a single font family through a reflected static Typeface method.
 */
public final class LegacyTypefaceCreator extends TypefaceCreator {
    @Override
    public final Typeface createFromFamilies(Object o) {
        try {
            // The reflected method takes an array of familyClass, so the family is wrapped in a
            // one-element array of exactly that type.
            Object object = Array.newInstance(familyClass, 1);
            Array.set(object, 0, o);
            // Static method, so the receiver is null.
            return (Typeface)this.createMethod.invoke(null, object, "sans-serif", -1, -1);
        }
        catch (InvocationTargetException | IllegalAccessException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }

    // Resolves Typeface.createFromFamiliesWithDefault(clazz[], String, int, int) by reflection.
    @Override
    public final Method findCreateMethod(Class clazz) throws NoSuchMethodException {
        Class<?> typefaceClass = Typeface.class;
        Object o = Array.newInstance(clazz,1);
        Class[] classy = new Class[4];
        // The array exists only to obtain its class for the first parameter type.
        classy[0] = o.getClass();
        classy[1] = String.class;
        classy[3] = classy[2] = Integer.TYPE;
        Method method = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault",classy);
        method.setAccessible(true);
        return method;
    }
}
