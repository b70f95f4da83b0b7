/*
 * Project-user model subtype that adds no members of its own.
 */
package app.model2;

public abstract class EmptyProjectModel extends ProjectUserModel {
}
