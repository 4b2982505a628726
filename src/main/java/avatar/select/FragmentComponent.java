/*
 * A component contract whose inject() HiltBaseFragment calls once per fragment instance to fill in
 * its dependencies.
 */
package avatar.select;

public interface FragmentComponent {
    void inject();
}
