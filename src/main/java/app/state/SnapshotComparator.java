package app.state;

import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.List;

/**
 * Comparator whose behaviour depends on mode: 0 orders StatePath values, any other mode orders
 * Integer values.
 */
public final class SnapshotComparator implements Comparator {

    public final int mode;

    public SnapshotComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            // Paths with the same rootId are compared segment by segment, by the first element
            // of a segment and then by its second. If all shared segments tie, the shorter path
            // sorts first: sizes 2 and 3 give -1.
            case 0:
                StatePath lhs = (StatePath) left;
                StatePath rhs = (StatePath) right;
                long lhsId = lhs.rootId;
                List<Pair<String, String>> list1 = lhs.segments;
                long rhsId = rhs.rootId;
                List<Pair<String, String>> list2 = rhs.segments;
                if (lhsId == rhsId) {
                    int min = Math.min(list1.size(), list2.size());
                    for (int i = 0; i < min; i++) {
                        Pair<String, String> lhsSegment = list1.get(i);
                        Pair<String, String> rhsSegment = list2.get(i);
                        int compareTo = lhsSegment.first.compareTo(rhsSegment.first);
                        if (compareTo == 0) compareTo = lhsSegment.second.compareTo(rhsSegment.second);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    return list1.size() - list2.size();
                }
                // Different roots are ordered by their ids.
                return Long.compare(lhsId, rhsId);
            default:
                Integer n1 = (Integer) left;
                Integer n2 = (Integer) right;
                return com.applovin.exoplayer2.j.c_2.e(n1, n2);
        }
    }
}
