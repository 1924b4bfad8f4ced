/*
 * Holds the app's permission name for receivers it registers at run time as a string constant.
 */
package www.sagital.cnc;

public final class Manifest {

    public static final class permission {
		public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "www.sagital.cnc.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
