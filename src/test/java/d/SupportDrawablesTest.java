/*
 * Reads every public static int field of SupportDrawables by reflection and checks that the ids
 * under given prefixes form runs of consecutive values and that no two fields share a value.
 */
package d;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

public class SupportDrawablesTest {
    private static List<Integer> values(String prefix) {
        return Stream.of(SupportDrawables.class.getFields()).filter(field -> field.getName().startsWith(prefix))
                .map(SupportDrawablesTest::value).sorted().collect(Collectors.toList());
    }

    private static int value(Field field) {
        try {
            return field.getInt(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The list is sorted, so size 78 from 2131230757 means exactly the values 2131230757 to
     * 2131230834.
     */
    private static void assertRun(List<Integer> run, int size, int first) {
        assertEquals(size, run.size());
        for (int i = 0; i < size; i++) assertEquals(first + i, (int) run.get(i));
    }

    @Test
    public void valuesFormTheStatedRunsAndNeverRepeat() {
        assertRun(values("abc_"), 78, 2131230757);
        assertRun(values("btn_"), 8, 2131231302);
        // The run's start is taken from tooltip_frame_dark itself, so only its count and step are
        // checked.
        assertRun(values("tooltip_frame_"), 2, SupportDrawables.tooltip_frame_dark);
        List<Integer> all = values("");
        assertEquals(all.size(), new HashSet<>(all).size());
    }
}
