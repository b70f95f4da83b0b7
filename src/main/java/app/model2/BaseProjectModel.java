/*
 * Project-user model that adds an abstract module id accessor for subclasses.
 */
package app.model2;

public abstract class BaseProjectModel extends ProjectUserModel {


    public abstract String getModuleId();
}
