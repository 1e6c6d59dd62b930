package kotlin.jvm.internal;

/**
 * Bridge: the shrunk name of kotlin.jvm.internal.Ref.ObjectRef (b = element): the box of a captured variable
 * that a lambda writes. The shrinker merged it with classes made with an int argument, which picks nothing here.
 * Java, since Kotlin sources may not declare the kotlin package.
 */
public final class A_2 {
    public Object b;

    public A_2() {
    }

    public A_2(int unused) {
    }
}
