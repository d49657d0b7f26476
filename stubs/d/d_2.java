package d;

/** Stand-in for the Kotlin runtime's version holder: hands on to kotlin-stdlib. */
public final class d_2 {
    public static final kotlin.KotlinVersion a = kotlin.KotlinVersion.CURRENT;
}
