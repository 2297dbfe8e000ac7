package bf.menu;

import app.lobby.ChallengeCategoryRegistry;
import bf.itemshop.CategoryScreen;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;

/**
 * Incoming only: the cloud's answer to a STORE_ITEMS request, the item shop's catalogue. The body
 * is a tag compound of categories (see ChallengeCategoryRegistry.load); an open category list is
 * built again with them.
 */
public final class MenuUpdatePacket extends TcpPacketCustomPayload {

    private final FDSTagCompound categories = new FDSTagCompound("categories");

    @Override
    public void writePacketToStream(DataOutputStream stream) {
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) throws IOException {
        this.categories.readData(stream);
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
        ChallengeCategoryRegistry.getInstance().load(this.categories);
        final Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ instanceof CategoryScreen screen) {
            screen.m_6575_(minecraft, screen.f_96543_, screen.f_96544_);
        }
    }
}
