/*
 * Holds the C2D_MESSAGE permission name as a string in a nested permission class.
 */
package fenrivio.acremoteconditioner.airconditioner.fenrivio;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "remote.airconditioner.ac.control.permission.C2D_MESSAGE";
    }
}
