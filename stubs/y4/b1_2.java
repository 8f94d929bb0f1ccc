// Stand-in for the User Messaging Platform SDK (not served here): a provider of a new object.
package y4;

public interface b1_2 {
	Object d_4();
}
