// Stands in for B4A's runtime interface anywheresoftware.b4a.B4AActivity: the type that a
// B4A activity implements. Nothing here calls through it.
package anywheresoftware.b4a;

public interface B4AActivity {
}
