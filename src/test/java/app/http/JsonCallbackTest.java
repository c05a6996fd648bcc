/*
 * Feeds response bodies straight to JsonCallback.onSuccess, with no network, and checks what
 * reaches the typed callbacks: an object parsed into the type argument, a JSON array parsed into a
 * list when arrayMode is 1, one "解析失败" error for text that is not JSON, and nothing at all for an
 * empty body.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JsonCallbackTest {

    /**
     * Public fields named after the JSON keys, so the parsed values can be read back directly.
     */
    public static class Item {
        public String name;
        public int count;
    }

    /** Records what JsonCallback hands on, as the screens' anonymous callbacks receive it. */
    static class Recorder extends JsonCallback<Item> {
        Item parsed;
        List<Item> list;
        final List<String> events = new ArrayList<>();

        @Override
        public void onParsed(Item resource) {
            parsed = resource;
        }

        @Override
        public void onParsedList(List<Item> resultList) {
            list = resultList;
        }

        @Override
        public void onError(String error) {
            events.add("error " + error);
        }

        @Override
        public void onFinish() {
        }
    }

    @Test
    public void parsesAnObjectIntoTheTypeArgument() {
        Recorder callback = new Recorder();
        callback.onSuccess("{\"name\":\"煤炭\",\"count\":3}");
        assertEquals("煤炭", callback.parsed.name);
        assertEquals(3, callback.parsed.count);
        assertTrue(callback.events.isEmpty());
    }

    @Test
    public void arrayModeParsesAList() {
        Recorder callback = new Recorder();
        callback.arrayMode = 1;
        callback.onSuccess("[{\"name\":\"a\"},{\"name\":\"b\"}]");
        assertEquals(2, callback.list.size());
        assertEquals("b", callback.list.get(1).name);
        // In array mode onParsed gets nothing.
        assertNull(callback.parsed);
    }

    @Test
    public void badJsonIsReportedAsParseFailureAndEmptyBodyIsDropped() {
        Recorder callback = new Recorder();
        callback.onSuccess("<html>502</html>");
        callback.onSuccess("");
        assertNull(callback.parsed);
        // Exactly one event: the HTML body gives the parse error, and the empty body adds none.
        assertEquals(List.of("error 解析失败"), callback.events);
    }
}
