// Stand-in for the country picker's listener.
package c.m.a;

public interface d_2 {
    void a(String name, String code);
}
