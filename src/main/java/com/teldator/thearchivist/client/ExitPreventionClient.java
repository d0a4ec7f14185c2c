package com.teldator.thearchivist.client;

/**
 * The pause screen's red quit button: the first three attempts to quit are refused.
 */
public final class ExitPreventionClient {
    private ExitPreventionClient() {
    }

    private static final String[] QUIT_BUTTON_TEXTS = {
            "Save and Quit to Title",
            "The file is still open.",
            "Your entry is not finished.",
            "Leave, then. It is recorded."
    };
    private static final int REFUSALS = 3;
    private static int attempts;

    public static String getQuitButtonText() {
        return QUIT_BUTTON_TEXTS[attempts];
    }

    /**
     * Counts an attempt to quit; true while quitting is refused.
     */
    public static boolean handleQuitAttempt() {
        if (attempts < REFUSALS) {
            attempts++;
            return true;
        }
        attempts = 0;
        return false;
    }
}
