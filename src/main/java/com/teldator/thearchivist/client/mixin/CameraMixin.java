/*
 * Moves and turns the camera after method_19321 finishes, in two modes that never run in the same
 * call. When ArchivistEffectsClient.isStalking is set and stalkerPos is non-null, the camera is
 * placed at stalkerPos and aimed at a point half a block above the tracked entity, and nothing
 * else runs. Otherwise, once the world's day count reaches 2, a roll every 40 ticks may start a
 * short twitch. The twitch is a random yaw/pitch offset kept in the three unique fields, which
 * persist between calls. It is added on top of the current angles for the next few ticks.
 */
package com.teldator.thearchivist.client.mixin;

import com.teldator.thearchivist.client.ArchivistEffectsClient;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow protected abstract void method_19327(double x, double y, double z);
    @Shadow protected abstract void method_19325(float yaw, float pitch);
    @Shadow private float field_18718;
    @Shadow private float field_18717;
    @Shadow private class_1297 field_18711;

    // Glitch (görsel hata) kontrolü için eklenen alanlar
    @Unique
    private long archivist$lastTwitchTick = Long.MIN_VALUE;
    @Unique
    private float archivist$twitchPitch;
    @Unique
    private float archivist$twitchYaw;

    @Inject(method="method_19321", at=@At("TAIL"))
    private void onCameraSetup(class_1922 level, class_1297 entity, boolean detached, boolean thirdPersonReverse, float partialTick, CallbackInfo ci) {
        // Güvenlik: Temel verilerin varlığını denetle
        if (this.field_18711 == null || this.field_18711.method_37908() == null) return;
        
        // --- ÖNCELİK: Takip Edenin Görüş Açısı (Stalking Cam) ---
        // Eğer takip sinematiği aktifse diğer tüm kamera efektlerini atla
        if (ArchivistEffectsClient.isStalking && ArchivistEffectsClient.stalkerPos != null) {
            class_243 sPos = ArchivistEffectsClient.stalkerPos;
            this.method_19327(sPos.field_1352, sPos.field_1351, sPos.field_1350);
            
            class_243 pPos = this.field_18711.method_19538().method_1031(0, 0.5, 0);
            double dX = pPos.field_1352 - sPos.field_1352;
            double dY = pPos.field_1351 - sPos.field_1351;
            double dZ = pPos.field_1350 - sPos.field_1350;
            double distHor = Math.sqrt(dX * dX + dZ * dZ);
            
            // atan2(dZ, dX) is the heading from +X in degrees, and subtracting 90 shifts it so
            // that a target straight along +Z gives yaw 0: atan2(1, 0) is 90, and 90 minus 90 is
            // 0.
            float yaw = (float)(Math.atan2(dZ, dX) * (180.0 / Math.PI)) - 90.0F;
            // Negated so that a target above the camera gives a negative pitch; e.g. dY = 1 and
            // distHor = 1 give atan2 = 45, so the pitch is -45.
            float pitch = (float)(-(Math.atan2(dY, distHor) * (180.0 / Math.PI)));
            this.method_19325(yaw, pitch);

            return; // Normal kamera mantığını çalıştırma
        }

        // --- İKİNCİL: Görsel Hata / Glitch ---
        long totalDays = this.field_18711.method_37908().method_8532() / 24000L;

        if (totalDays >= 2) {
            // worldTime stays the same over many calls within one tick, so the roll below also
            // compares against lastTwitchTick to avoid rolling twice on one recorded tick.
            long worldTime = this.field_18711.method_37908().method_8510();
            
            // Her 40 tick'te (2 saniye) bir kez zar at
            if (worldTime % 40 == 0 && worldTime != archivist$lastTwitchTick) {
                // %35 şans
                if (this.field_18711.method_37908().field_9229.method_43057() < 0.35f) {
                    // Recording the tick blocks another roll in this tick and starts the
                    // three-tick window checked below.
                    this.archivist$lastTwitchTick = worldTime;
                    // Gün ilerledikçe bu görsel hatanın şiddeti artar (en fazla 0.3)
                    float envIntensity = Math.min((totalDays - 1) * 0.03f, 0.3f);
                    
                    // Day 2 gives an intensity of 0.03, and from day 11 on it is capped at 0.3.
                    // Each offset is (r - 0.5) * intensity, so at the cap it lies between -0.15
                    // and 0.15.
                    this.archivist$twitchPitch = (this.field_18711.method_37908().field_9229.method_43057() - 0.5f) * envIntensity;
                    this.archivist$twitchYaw = (this.field_18711.method_37908().field_9229.method_43057() - 0.5f) * envIntensity;
                }
            }

            // Görsel hata etkisini sadece 3 tick süreliğine uygula
            if (worldTime - this.archivist$lastTwitchTick < 3) {
                // After a twitch at tick T, ticks T, T+1 and T+2 pass the check. The same stored
                // offsets are added to the current angles each time rather than accumulating.
                this.method_19325(this.field_18718 + this.archivist$twitchYaw, this.field_18717 + this.archivist$twitchPitch);
            }
        }
    }
}
