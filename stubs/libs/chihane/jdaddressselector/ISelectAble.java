// Stand-in for chihane:JDAddressSelector (ISelectAble), which no registry here serves: one entry of
// an address level (province, city, district): its name, its id (the parent id of the next level)
// and an optional payload.
package chihane.jdaddressselector;

public interface ISelectAble {
    String getName();

    long getId();

    default Object getArg() {
        return null;
    }
}
