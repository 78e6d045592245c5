// Stand-in for chihane:JDAddressSelector (SelectedListener), which no registry here serves: told the
// picked entry of each level, top level first, once the last level is picked.
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
