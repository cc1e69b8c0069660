/*
 * Handles the premium command: a sender holding Premium.give gives an online target the configured
 * rank group through PermissionsEx. It then writes two timestamps to data.yml: when the target's
 * rank expires and when the giver may give again. It saves the file and messages both players.
 * Each failed check sends one of Main's preloaded messages and returns false, so Main.onEnable
 * must have filled those static strings first.
 */
package de.Selravik.commands;

import de.Selravik.main.Main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class premium implements CommandExecutor {
@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if(cmd.getName().equalsIgnoreCase("premium")) {
	if(!(sender instanceof Player)) {
		return false;
	}
	Player p = (Player) sender;
	if(p.hasPermission("Premium.give")) {
			
			// the giver has to wait until the cooldown stored under "nextrank." is over
			if(Main.data.getLong("nextrank."+p.getUniqueId())>System.currentTimeMillis()) {
				p.sendMessage(Main.mustWait);
				
				
				return false;
			}
			
		if(args.length==1) {
			Player p1 = Bukkit.getPlayer(args[0]);
			if(p1!=null) {
                PermissionUser user = PermissionsEx.getUser(p1);
                
                // A target already holding Premium.has is turned away before any group or
                // timestamp changes.
                if(p1.hasPermission("Premium.has")) {
                	p.sendMessage(Main.messages.getString("PlayerhasRank").replaceAll("%prefix%", Main.prefix).replaceAll("&", "§"));
                	return false;
                }
                user.addGroup(Main.rank);
				p.sendMessage(Main.given.replaceAll("%player%", p1.getDisplayName()));
				// Expiry is now plus days × 86,400,000 ms; the default 7 days adds 604,800,000 ms.
				// JoinEvent compares against this key.
				Main.data.set("rank."+p1.getUniqueId(), System.currentTimeMillis()+86400000L*Main.config.getInt("duration(days)"));
				// With the default 30 days, the giver is blocked for 2,592,000,000 ms.
				Main.data.set("nextrank."+p.getUniqueId(), System.currentTimeMillis()+86400000L*Main.config.getInt("cooldown(days)"));
				try {
					Main.data.save(Main.datafile);
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				try {
					Main.data.save(Main.datafile);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				p1.sendMessage(Main.getrank.replaceAll("%player%", p.getDisplayName())); 
				
			}else {
				p.sendMessage(Main.playerisntonline);
				return false;
			}
			
		}else {
			p.sendMessage(Main.falseusage);
			return false;
			
		}
		
		
		
	}else {
		p.sendMessage(Main.noperms);
		return false;
	}
	}
	
	
	
	
	return false;
}
}
