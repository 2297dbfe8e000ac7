/*
 * Decodes an item sync message and passes each received item to CloudPopups.applyItem on the main
 * thread. The stream holds a target string and a boolean flag. If the flag is set, a count
 * follows, then that many pairs of an int item id and a tag compound. The write side sends
 * nothing.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.lobby.CloudPopups;

public final class ItemSyncPacket extends TcpPacketCustomPayload
{
  private final ObjectList< FDSTagCompound > tags = new ObjectArrayList<>();
  private final IntList itemIds = new IntArrayList();

  private String target;
  private boolean hasItems;

  @Override
  public void writePacketToStream( final DataOutputStream dataOutputStream )
  {
  }

  @Override
  public void readPacketFromStream( final DataInputStream dataInputStream ) throws IOException
  {
    // Fields are read in the order the stream sends them: target, then the flag, then the optional
    // list.
    this.target = this.readString( dataInputStream );
    this.hasItems = dataInputStream.readBoolean();

    if ( this.hasItems )
    {
      final int size = dataInputStream.readInt();

      for ( int i = 0; i < size; ++i )
      {
        // Ids and tags are added in pairs, so index i in both lists refers to the same item.
        this.itemIds.add( dataInputStream.readInt() );

        // Each tag is named by its position, for example itemDefault0 for the first item.
        final FDSTagCompound tag = new FDSTagCompound( "itemDefault" + i );
        tag.readData( dataInputStream );
        this.tags.add( tag );
      }
    }
  }

  @Override
  public void processPacketOnMainThread( final ITcpConnectionHandler iTcpConnectionHandler )
  {
    // The loop runs over the tag count, so a message with the flag unset reaches no applyItem
    // call.
    for ( int i = 0, s = this.tags.size(); i < s; ++i )
    {
      CloudPopups.applyItem( this.target, this.itemIds.get( i ), this.tags.get( i ), this.hasItems );
    }
  }
}
