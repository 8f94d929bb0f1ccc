// Stand-in for the Google Mobile Ads SDK (not served here): listener for the end of initialisation.
package r3;

public interface b_2 {
    void a(a_2 status);
}
