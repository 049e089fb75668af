/*
 * Listens for entity block placements and, when the placed block is Blocks.f_50090_, bakes a new
 * HermeticArea from the placed position shifted by m_7494_, prints the bake result, and then gives
 * a potion effect to each player whose shifted position lies inside that area.
 */
package com.jaldaren.not_enough_oxygen;

import com.jaldaren.not_enough_oxygen.utils.HermeticArea;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TestEvents {

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel().m_5776_()) return;

        if(event.getPlacedBlock().m_60734_() == Blocks.f_50090_) {
            // A fresh area is made for each placement, and bakeArea runs before the player loop,
            // so the containment test uses this placement's bake.
            HermeticArea area = new HermeticArea();

            System.out.println(area.bakeArea((ServerLevel) event.getLevel(), event.getPos().m_7494_()));

            // Apply the effect to every player standing inside the baked area
            ((ServerLevel) event.getLevel()).m_6907_().forEach((p) -> {
                // Each player position gets the same m_7494_ shift that the bake's start position
                // got.
                if(area.getArea().contains(p.m_20097_().m_7494_())) {
                    // 100 ticks is five seconds at 20 ticks per second, amplifier 1 means level
                    // II, and the two false flags turn off ambient and visible particles.
                    p.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 100, 1, false, false));
                }
            });
        }
    }
}
