// Stand-in for the lifecycle library's Lifecycle: only its event type.
package b.p;

public abstract class e_2 {
    public enum a_2 { ON_START }
}
