/*
 * After the screen's method_25426 runs, swaps the first quit-like button for a red copy routed
 * through ExitPreventionClient and relabels the return button. The original button is hidden,
 * disabled and kept in thearchivist$originalQuitButton, and the new button takes its exact
 * position and size. Pressing the new button calls ExitPreventionClient.handleQuitAttempt. When
 * that returns false, the original button is re-enabled and pressed; otherwise only the red label
 * is refreshed.
 */
package com.teldator.thearchivist.client.mixin;

import com.teldator.thearchivist.client.ExitPreventionClient;

import java.util.ArrayList;

import net.minecraft.class_2561;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class PauseScreenMixin extends class_437 {

    @Unique
    private class_4185 thearchivist$originalQuitButton;

    protected PauseScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void replaceQuitButton(CallbackInfo ci) {
        // "Oyundan Çık" veya "Dünyaya Kaydet ve Çık" butonunu bul ve
        // kırmızı çıkış butonuna dönüştür
        class_4185 quitButton = null;
        // Loops over a copy of the children and matches on lowercased label text. The first button
        // containing any listed word wins, and "kaydet" and "çık" cover Turkish labels. If nothing
        // matches, no replacement is made.
        for (class_364 child : new ArrayList<>(this.method_25396())) {
            if (child instanceof class_4185 btn) {
                String text = btn.method_25369().getString().toLowerCase();
                if (text.contains("quit") || text.contains("disconnect") || 
                    text.contains("save and") || text.contains("kaydet") || 
                    text.contains("çık") || text.contains("title")) {
                    quitButton = btn;
                    break;
                }
            }
        }

        if (quitButton != null) {
            // Orijinal butonu sakla
            thearchivist$originalQuitButton = quitButton;
            
            // Orijinal butonu gizle ve devre dışı bırak
            quitButton.field_22764 = false;
            quitButton.field_22763 = false;
            
            // Kırmızı yeni buton oluştur
            class_4185 newQuitButton = class_4185.method_46430(
                class_2561.method_43470("§4" + ExitPreventionClient.getQuitButtonText()),
                this::thearchivist$onQuitPressed
            )
            .method_46434(quitButton.method_46426(), quitButton.method_46427(), quitButton.method_25368(), quitButton.method_25364())
            .method_46431();
            
            // The new button reuses the original's x, y, width and height, so it sits exactly
            // where the hidden one was.
            this.method_37063(newQuitButton);
        }

        // Oyuna Dön butonunun yazısını değiştir
        for (class_364 child : new ArrayList<>(this.method_25396())) {
            // Unlike the quit search, this loop does not stop at the first match, so every button
            // whose label contains one of these words is relabeled.
            if (child instanceof class_4185 btn) {
                String text = btn.method_25369().getString().toLowerCase();
                if (text.contains("back to game") || text.contains("return") || text.contains("oyuna dön")) {
                    btn.method_25355(class_2561.method_43470("§a§lRETURN TO THE ARCHIVE"));
                }
            }
        }
    }

    @Unique
    private void thearchivist$onQuitPressed(class_4185 button) {
        if (!ExitPreventionClient.handleQuitAttempt() && thearchivist$originalQuitButton != null) {
            // Orijinal butonu etkinleştirip tıkla (oyundan çıkacak)
            thearchivist$originalQuitButton.field_22763 = true;
            // The button was disabled when it was hidden, so it is re-enabled before method_25306
            // is called on it.
            thearchivist$originalQuitButton.method_25306();
        } else {
            // Kırmızı yazıyı yenile (gerçek çıkış yok)
            button.method_25355(class_2561.method_43470(
                "§4" + ExitPreventionClient.getQuitButtonText()
            ));
        }
    }
}
