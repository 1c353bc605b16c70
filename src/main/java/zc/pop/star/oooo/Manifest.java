/*
 * Exposes the app's custom push-message permission name as a string constant.
 */
package zc.pop.star.oooo;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="zc.pop.star.oooo.permission.JPUSH_MESSAGE";
    }
}
