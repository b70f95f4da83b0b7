/*
 * Creates a Typeface from one font family through Typeface.createFromFamiliesWithDefault, reached
 * by reflection. findCreateMethod looks that method up for a given family class;
 * createFromFamilies wraps its argument in a one-element array of the inherited familyClass and
 * invokes the inherited createMethod.
 */
package typeface;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LegacyTypefaceCreator extends TypefaceCreator {
    @Override
    public final Typeface createFromFamilies(Object family) {
        try {
            Object families = Array.newInstance(familyClass, 1);
            Array.set(families, 0, family);
            // Null receiver because the method is static; the other arguments are the default
            // family name and two int values of -1.
            return (Typeface)this.createMethod.invoke(null, families, "sans-serif", -1, -1);
        }
        catch (InvocationTargetException | IllegalAccessException invocationTargetException) {
            // Reflection failures are rethrown unchecked, keeping the original as cause.
            throw new RuntimeException(invocationTargetException);
        }
    }

    // Resolves Typeface.createFromFamiliesWithDefault(clazz[], String, int, int) by reflection.
    @Override
    public final Method findCreateMethod(Class clazz) throws NoSuchMethodException {
        Class<?> typefaceClass = Typeface.class;
        // A one-element array only supplies the array class of clazz for the parameter list.
        Object families = Array.newInstance(clazz,1);
        Class[] parameterTypes = new Class[4];
        parameterTypes[0] = families.getClass();
        parameterTypes[1] = String.class;
        parameterTypes[3] = parameterTypes[2] = Integer.TYPE;
        Method method = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault",parameterTypes);
        // Lifts access checks so a non-public method can be invoked.
        method.setAccessible(true);
        return method;
    }
}
