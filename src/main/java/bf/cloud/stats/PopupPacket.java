/*
 * Decodes a popup message made of a title, a message and a one-byte type index, then shows it
 * through CloudPopups.showPopup on the main thread. The type byte is turned into a PopupType by
 * its position in values(), and an index outside that array stops decoding with an IOException.
 * Nothing is written by this side.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.bflib.cloud.common.PopupType;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.lobby.CloudPopups;

public final class PopupPacket extends TcpPacketCustomPayload
{
  private String title;
  private String message;
  private PopupType type;

  @Override
  public void writePacketToStream( final DataOutputStream dataOutputStream )
  {
  }

  @Override
  public void readPacketFromStream( final DataInputStream dataInputStream ) throws IOException
  {
    this.title = this.readString( dataInputStream );
    this.message = this.readString( dataInputStream );
    // readByte is signed, so the value lies between -128 and 127 and can be negative.
    final int typeIndex = dataInputStream.readByte();
    final PopupType[] types = PopupType.values();
    // For example, with three popup types, 3 or -1 is rejected instead of raising an array index
    // error.
    if ( typeIndex < 0 || typeIndex >= types.length )
    {
      throw new IOException( "Invalid popup type: " + typeIndex );
    }
    this.type = types[ typeIndex ];
  }

  @Override
  public void processPacketOnMainThread( final ITcpConnectionHandler iTcpConnectionHandler )
  {
    CloudPopups.showPopup( this.title, this.message, this.type );
  }
}
