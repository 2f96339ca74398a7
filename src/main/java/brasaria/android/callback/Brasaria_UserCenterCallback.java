/*
 * A marker interface with no methods, used only as a type.
 */
package brasaria.android.callback;

public interface Brasaria_UserCenterCallback {
}
