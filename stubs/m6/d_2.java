// Stand-in for the User Messaging Platform SDK (not served here): the parameters of a consent info update.
package m6;

public final class d_2 {
	/** Whether the user is tagged as under the age of consent. */
	public final boolean a;

	public d_2(a_2 builder) {
		a = builder.a;
	}

	/** Builder of the parameters. */
	public static final class a_2 {
		public boolean a;
	}
}
