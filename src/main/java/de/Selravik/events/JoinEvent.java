/*
 * On every join, if data.yml holds an expiry timestamp under "rank.<uuid>" that is already in the
 * past, removes the configured rank group from the player through PermissionsEx.
 */
package de.Selravik.events;

import de.Selravik.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class JoinEvent implements Listener {
@EventHandler
public void onJoin(PlayerJoinEvent e) {
	if(Main.data.contains("rank."+e.getPlayer().getUniqueId())) {
				if(Main.data.getLong("rank."+e.getPlayer().getUniqueId())<System.currentTimeMillis()) {
					PermissionUser user = PermissionsEx.getUser(e.getPlayer());
					user.removeGroup(Main.rank);
				}
		}
	}
}
