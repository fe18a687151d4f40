package unnamed;

/**
 * Named only in method lookups that sit in branches no run reaches; it holds nothing.
 */
public class IIiliiiIl {
}
