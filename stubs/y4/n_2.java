// Stand-in for the User Messaging Platform SDK (not served here): a consent form source.
// The stand-in's form has fixed content, so the source carries nothing.
package y4;

public final class n_2 {
}
