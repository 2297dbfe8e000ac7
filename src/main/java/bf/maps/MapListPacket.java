package bf.maps;

import bf.itemshop.Effect;
import bf.itemshop.ItemShopScreen;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Sent when the player confirms the item shop cart (CheckoutScreen): the cart as it stands, its
 * line count, then each line's category id, item id and quantity. The cloud sends it back, with no
 * body, once the purchase went through: the cart is emptied then.
 */
public final class MapListPacket extends TcpPacketCustomPayload {

    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        stream.writeInt(ItemShopScreen.cart.size());
        for (Effect line : ItemShopScreen.cart) {
            stream.writeInt(line.getCategoryId());
            stream.writeInt(line.getItemId());
            stream.writeInt(line.getQuantity());
        }
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
        ItemShopScreen.cart.clear();
    }
}
