/*
 * Defines a payload with no body whose only effect, on the main thread, is to reset the rank-up
 * overlay of BaseMenuScreen.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.screen.BaseMenuScreen;

public class RefreshPacket extends TcpPacketCustomPayload
{
  @Override
  public void writePacketToStream( DataOutputStream dataOutputStream ) throws IOException
  {
  }

  @Override
  public void readPacketFromStream( DataInputStream dataInputStream )
  {
  }

  @Override
  public void processPacketOnMainThread( ITcpConnectionHandler iTcpConnectionHandler )
  {
    // The reset runs when the packet is processed on the main thread, not while it is being read.
    BaseMenuScreen.RankUpOverlay.reset();
  }
}
