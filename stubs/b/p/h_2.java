// Stand-in for the lifecycle library's observer marker interface.
package b.p;

public interface h_2 {
}
