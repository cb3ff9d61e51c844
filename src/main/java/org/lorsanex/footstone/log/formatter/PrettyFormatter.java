package org.lorsanex.footstone.log.formatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a box around a message and splits it into the lines to print.
 */
public class PrettyFormatter {

    /**
     * Longest piece of a line printed at once; the platform log cuts longer entries.
     */
    private static final int MAX_LINE_LENGTH = 3000;
    private static final String DIVIDER = "────────────────────────────────────────────────────────";
    private static final String TOP = "┌" + DIVIDER;
    private static final String BOTTOM = "└" + DIVIDER;
    private static final String SIDE = "│ ";

    public PrettyFormatter() {
    }

    /**
     * The lines of the box: a top border, each line of the message behind a side border, and a
     * bottom border.
     */
    public List<String> format(String message) {
        List<String> lines = new ArrayList<>();
        lines.add(TOP);
        for (String line : message.split("\n", -1)) {
            if (line.isEmpty()) {
                lines.add(SIDE);
            }
            for (int start = 0; start < line.length(); start += MAX_LINE_LENGTH) {
                lines.add(SIDE + line.substring(start, Math.min(line.length(), start + MAX_LINE_LENGTH)));
            }
        }
        lines.add(BOTTOM);
        return lines;
    }
}
