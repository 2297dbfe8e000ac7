/*
 * Ally test between two players, plus join and leave callbacks that pass two players and a list of
 * names.
 */
package bf.bomb;

import java.util.List;

import net.minecraft.world.entity.player.Player;

public interface TeamHandler {
   boolean areAllies(Player first, Player second);

   void onTeamJoin(Player first, Player second, List<String> names);

   void onTeamLeave(Player first, Player second, List<String> names);
}
