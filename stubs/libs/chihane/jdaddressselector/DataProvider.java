// Stand-in for chihane:JDAddressSelector (DataProvider), which no registry here serves: supplies the
// entries of a level (0 = top) under the entry picked one level up, through the receiver.
package chihane.jdaddressselector;

import java.util.List;

public interface DataProvider {
    void provideData(int currentDeep, long preId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
