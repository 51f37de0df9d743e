/*
 * Checks small value types. It covers the state each LifecycleEvent leads to and the equality,
 * hashing and toString of MethodSignatureData and StringQuintuple. It also covers the sorted,
 * read-only copy that ListWithOffset keeps of its items.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.LifecycleState.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueTypesTest {
    @Test
    public void lifecycleTargetStates() {
        // Events in values() order climb to CREATED, STARTED and RESUMED, then step back down to
        // STARTED, CREATED and DESTROYED. ON_ANY has no target state and throws.
        LifecycleState[] states = {CREATED, STARTED, RESUMED, STARTED, CREATED, DESTROYED};
        for (int i = 0; i < states.length; i++) {
            assertEquals(states[i], LifecycleEvent.values()[i].getTargetState());
        }
        assertThrows(IllegalArgumentException.class, LifecycleEvent.ON_ANY::getTargetState);
    }

    /**
     * Builds a signature with one value parameter "a", no type parameters and one error. The
     * toString below shows receiverType as null and hasStableParameterNames as false.
     */
    private static MethodSignatureData signature(String returnType, String error) {
        return new MethodSignatureData(new TypeRef(returnType), Arrays.asList("a"), new ArrayList(), Arrays.asList(error));
    }

    @Test
    public void methodSignatureValues() {
        assertEquals(signature("Int", "e"), signature("Int", "e"));
        assertEquals(signature("Int", "e").hashCode(), signature("Int", "e").hashCode());
        // Changing only the return type, or only the error, breaks equality, so both fields take
        // part in it.
        assertNotEquals(signature("Int", "e"), signature("Long", "e"));
        assertNotEquals(signature("Int", "e"), signature("Int", "f"));
        assertEquals("MethodSignatureData(returnType=Int, receiverType=null, valueParameters=[a], typeParameters=[], "
                + "hasStableParameterNames=false, errors=[e])", signature("Int", "e").toString());
    }

    @Test
    public void stringQuintuple() {
        assertEquals(new StringQuintuple(null, "b", null, null, null), new StringQuintuple(null, "b", null, null, null));
        assertNotEquals(new StringQuintuple(null, "b", null, null, null), new StringQuintuple("b", null, null, null, null));
        // Pins the hash of an all-null quintuple to a fixed number, so any change in how it hashes
        // shows up here.
        assertEquals(486695567, new StringQuintuple(null, null, null, null, null).hashCode());
    }

    @Test
    public void listWithOffsetSortsItems() {
        List items = Arrays.asList(3, 1, 2);
        ListWithOffset list = new ListWithOffset(500L, items);
        // The object keeps its own sorted list while the caller's list stays 3, 1, 2, and the kept
        // list rejects set.
        assertEquals(Arrays.asList(1, 2, 3), list.items);
        assertEquals(Arrays.asList(3, 1, 2), items);
        assertEquals(500L, list.offset);
        assertThrows(UnsupportedOperationException.class, () -> list.items.set(0, 4));
        assertTrue(ListWithOffset.EMPTY.items.isEmpty());
    }
}
