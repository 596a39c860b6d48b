/*
 * Holds one permission name as a string constant.
 */
package face.app.pro.amira.dev;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="face.app.pro.amira.dev.permission.C2D_MESSAGE";
    }
}
