/*
 * Receives a verification code as a UTF string. Only while the current screen (f_91080_) is a
 * MenuScreen, it builds a "bf!verify" string from the m_91094_().m_92546_() value and the code,
 * passes it to f_91068_.m_90911_, and then shows a Discord link popup.
 */
package bf.cloud.verify;

import app.lobby.CloudPopups;
import app.text.TextStyles;
import bf.menu.MenuScreen;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.bflib.cloud.common.PopupType;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

public class DiscordVerifyPacket extends TcpPacketCustomPayload {

    private String verifyCode;

    public DiscordVerifyPacket() {
    }

    public DiscordVerifyPacket(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public void writePacketToStream(DataOutputStream dataOutput) throws IOException {

    }

    @Override
    public void readPacketFromStream(DataInputStream dataInput) throws IOException {
        // readUTF reads a two-byte length prefix and then modified UTF-8 bytes, so the sender must
        // use matching writeUTF framing.
        this.verifyCode = dataInput.readUTF();
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler clientHandler) throws IOException {
        Minecraft minecraft = Minecraft.m_91087_();
        // On any other screen the code is dropped: no string is sent and no popup appears.
        if (minecraft.f_91080_ instanceof MenuScreen) {
            String verifyCommand = "bf!verify " + minecraft.m_91094_().m_92546_() + " " + this.verifyCode;
            minecraft.f_91068_.m_90911_(verifyCommand);
            CloudPopups.showPopup(new TranslatableComponent("bf.cloud.popup.discord.title"),
                    new TranslatableComponent("bf.cloud.popup.discord.message", new TextComponent("#verify").m_130948_(TextStyles.accentStyle)),
                    PopupType.DISCORD_LINK);
        }
    }

}
