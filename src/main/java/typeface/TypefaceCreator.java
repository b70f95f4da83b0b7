/*
 * Builds Typeface objects through the platform's hidden android.graphics.FontFamily class. The
 * constructor loads that class by name and asks the subclass, through findCreateMethod, for the
 * Method to call. It stores both so that subclasses can use them in createFromFamilies. When
 * either lookup fails, the error is logged and both fields are left null, so subclasses must
 * expect null.
 */
package typeface;

import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Makes typefaces from the platform's hidden FontFamily class, reached by reflection.
 */
public abstract class TypefaceCreator {
    private static final String TAG = "TypefaceCreator";

    protected final Class<?> familyClass;
    protected final Method createMethod;

    /**
     * findCreateMethod runs here, inside the base constructor, before any field initializer or
     * constructor body of the subclass has run, so it may rely only on its argument.
     */
    public TypefaceCreator() {
        Class<?> cls;
        Method method;
        try {
            cls = Class.forName("android.graphics.FontFamily");
            method = findCreateMethod(cls);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e(TAG, "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            // The class is cleared too when only the method was missing, so a found class is never
            // kept without its method.
            cls = null;
            method = null;
        }
        this.familyClass = cls;
        this.createMethod = method;
    }

    public abstract Typeface createFromFamilies(Object family);

    public abstract Method findCreateMethod(Class clazz) throws NoSuchMethodException;
}
