/*
 * Static helpers that rewrite world blocks around a point or a mob and keep no state between
 * calls. One fills a flat 5 by 5 square of water at the location's own height. The other two scan
 * an 11 by 11 by 11 cube centred on the mob's block position. One swaps one material for another
 * and can drop an item for each swap, and the other fills air with one of two materials by chance.
 */
package ec.KohakuSaintCrown.ElementalCreepers.Core;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class CreeperBuildings {

	@SuppressWarnings("deprecation")
	public static void CreeperWater(Location loc){
		// Each offset is added to a clone, so the caller's loc is never moved. The five rows cover
		// x and z from -2 to 2 at loc's y, 25 blocks in all.
		loc.clone().add(2, 0, 2).getBlock().setType(Material.WATER);
		loc.clone().add(1, 0, 2).getBlock().setType(Material.WATER);
		loc.clone().add(0, 0, 2).getBlock().setType(Material.WATER);
		loc.clone().add(-1, 0, 2).getBlock().setType(Material.WATER);
		loc.clone().add(-2, 0, 2).getBlock().setType(Material.WATER);
		
		loc.clone().add(2, 0, 1).getBlock().setType(Material.WATER);
		loc.clone().add(1, 0, 1).getBlock().setType(Material.WATER);
		loc.clone().add(0, 0, 1).getBlock().setType(Material.WATER);
		loc.clone().add(-1, 0, 1).getBlock().setType(Material.WATER);
		loc.clone().add(-2, 0, 1).getBlock().setType(Material.WATER);
		
		loc.clone().add(2, 0, 0).getBlock().setType(Material.WATER);
		loc.clone().add(1, 0, 0).getBlock().setType(Material.WATER);
		loc.clone().add(0, 0, 0).getBlock().setType(Material.WATER);
		loc.clone().add(-1, 0, 0).getBlock().setType(Material.WATER);
		loc.clone().add(-2, 0, 0).getBlock().setType(Material.WATER);
		
		loc.clone().add(2, 0, -1).getBlock().setType(Material.WATER);
		loc.clone().add(1, 0, -1).getBlock().setType(Material.WATER);
		loc.clone().add(0, 0, -1).getBlock().setType(Material.WATER);
		loc.clone().add(-1, 0, -1).getBlock().setType(Material.WATER);
		loc.clone().add(-2, 0, -1).getBlock().setType(Material.WATER);
		
		loc.clone().add(2, 0, -2).getBlock().setType(Material.WATER);
		loc.clone().add(1, 0, -2).getBlock().setType(Material.WATER);
		loc.clone().add(0, 0, -2).getBlock().setType(Material.WATER);
		loc.clone().add(-1, 0, -2).getBlock().setType(Material.WATER);
		loc.clone().add(-2, 0, -2).getBlock().setType(Material.WATER);
	}
	//---------------------------------------------------------------------------------
	public static void GenerateStructure(Entity mob, Block block, Material toReplace, Material replaced, boolean DropItem, Material itemDropped){
		// r is the horizontal half-width and dh the vertical one, so each loop runs from -5 to 5
		// inclusive and 11 x 11 x 11 = 1331 blocks are checked.
		int r = 5;
        int dh = 5;
        for (int x = (r * -1); x <= r; x++){
            for (int y = (dh * -1); y <= dh; y++){
                for (int z = (r * -1); z <= r; z++){
                    // The centre is the mob's current block coordinates, read again for each block
                    // rather than stored once.
                    block = mob.getWorld().getBlockAt(mob.getLocation().getBlockX() + x, mob.getLocation().getBlockY() + y, mob.getLocation().getBlockZ() + z);
                    // Only blocks whose type equals toReplace change. Any other block in the cube
                    // is left as it is.
                    if(block.getType() == toReplace){
                    	block.setType(replaced);
                    	if (DropItem){
                        	// One item of itemDropped falls at each replaced block, so 20 matches
                        	// in the cube drop 20 separate items.
                        	block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(itemDropped));}
                    }
                }
            }
        }
	}
	
	//---------------------------------------------------------------------------------
	@SuppressWarnings("deprecation")
	public static void GenerateStructurePercent(Entity mob, Block block, Material mat01, 
			int mat01_prcnt, Material mat02, int mat02_prcnt){
		
		int ra = 5;
        int dh = 5;
        for (int x = (ra * -1); x <= ra; x++){
            for (int y = (dh * -1); y <= dh; y++){
                for (int z = (ra * -1); z <= ra; z++){
                    block = mob.getWorld().getBlockAt(mob.getLocation().getBlockX() + x, mob.getLocation().getBlockY() + y, mob.getLocation().getBlockZ() + z);
                    // Only air is filled, so the result takes the shape of the empty space around
                    // the mob.
                    if(block.getType() == Material.AIR){
            		    // Air blocks become mat01 with mat01_prcnt percent chance, otherwise mat02
            		    if ((Math.random() * 100) < mat01_prcnt){
            		    	block.setType(mat01);} 
            		  else {block.setType(mat02);}
                    }
                }
            }
        }
	}
}
