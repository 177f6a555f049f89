/*
 * Stand-in for the PDF pager library es.voghdev.pdfviewpager (not served here): reads the pages of a PDF file for the
 * page adapter (PDFPagerAdapter) in place of the renderer (android.graphics.pdf.PdfRenderer does not work under
 * Robolectric). A page is each "/Type /Page" object in the file; its text is the strings its content streams show
 * (Tj, TJ, ' and "), one line per text operator; Flate-compressed streams are inflated.
 */
package es.voghdev.pdfviewpager.library.adapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Unlike the library's adapter, which draws page images with PdfRenderer, this gives plain text,
 * with pages in the order their page objects appear in the file rather than in page-tree order.
 * readPages finds each page object and follows the references in its /Contents entry to stream
 * objects through streamOf. appendText then collects the strings those streams show, and a missing
 * or malformed stream adds nothing. Hex strings are not read. unescape turns only \n and \t into
 * control characters and keeps any other escaped character as written, so an octal escape stays as
 * digits.
 */
final class PdfPageReader {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)");
    private static final Pattern REFERENCE = Pattern.compile("(\\d+)\\s+(\\d+)\\s+R");
    private static final Pattern TEXT = Pattern.compile("\\[((?:[^\\]\\\\]|\\\\.)*)\\]\\s*TJ|\\(((?:[^)\\\\]|\\\\.)*)\\)\\s*(?:Tj|'|\")");
    private static final Pattern STRING = Pattern.compile("\\(((?:[^)\\\\]|\\\\.)*)\\)");

    private PdfPageReader() {
    }

    static List<String> readPages(final File file) throws IOException {
        final String document = new String(readBytes(file), StandardCharsets.ISO_8859_1);
        final List<String> pages = new ArrayList<>();
        final Matcher page = PAGE.matcher(document);
        while (page.find()) {
            final int start = document.lastIndexOf(" obj", page.start());
            final int end = document.indexOf("endobj", page.start());
            final Matcher contents = CONTENTS.matcher(document.substring(Math.max(start, 0), end < 0 ? document.length() : end));
            final StringBuilder text = new StringBuilder();
            if (contents.find()) {
                final Matcher reference = REFERENCE.matcher(contents.group(1));
                while (reference.find()) {
                    appendText(text, streamOf(document, reference.group(1), reference.group(2)));
                }
            }
            pages.add(text.toString().trim());
        }
        return pages;
    }

    private static byte[] readBytes(final File file) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        }
    }

    /** The data of the stream object "number generation obj", inflated when Flate-compressed. */
    private static String streamOf(final String document, final String number, final String generation) {
        final Matcher object = Pattern.compile("(?<!\\d)" + number + "\\s+" + generation + "\\s+obj").matcher(document);
        if (!object.find()) {
            return "";
        }
        final int streamKeyword = document.indexOf("stream", object.end());
        final int end = document.indexOf("endstream", object.end());
        if (streamKeyword < 0 || end < 0) {
            return "";
        }
        int start = streamKeyword + "stream".length();
        if (document.charAt(start) == '\r') {
            start++;
        }
        if (document.charAt(start) == '\n') {
            start++;
        }
        final String data = document.substring(start, end);
        if (!document.substring(object.end(), streamKeyword).contains("/FlateDecode")) {
            return data;
        }
        final Inflater inflater = new Inflater();
        inflater.setInput(data.getBytes(StandardCharsets.ISO_8859_1));
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                final int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                output.write(buffer, 0, count);
            }
        } catch (final DataFormatException exception) {
            return "";
        } finally {
            inflater.end();
        }
        return new String(output.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static void appendText(final StringBuilder text, final String content) {
        final Matcher operator = TEXT.matcher(content);
        while (operator.find()) {
            if (operator.group(1) != null) {
                final Matcher part = STRING.matcher(operator.group(1));
                while (part.find()) {
                    text.append(unescape(part.group(1)));
                }
            } else {
                text.append(unescape(operator.group(2)));
            }
            text.append('\n');
        }
    }

    private static String unescape(final String string) {
        final StringBuilder result = new StringBuilder();
        for (int index = 0; index < string.length(); index++) {
            char character = string.charAt(index);
            if (character == '\\' && index + 1 < string.length()) {
                character = string.charAt(++index);
                if (character == 'n') {
                    character = '\n';
                } else if (character == 't') {
                    character = '\t';
                }
            }
            result.append(character);
        }
        return result.toString();
    }
}
