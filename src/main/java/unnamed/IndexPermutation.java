package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class IndexPermutation {
    public final int[] permutation;

    public final Random random;

    /**
        Inverse of the permutation: inverse[permutation[i]] == i
     */
    public final int[] inverse;

    public IndexPermutation(int[] data, Random rnd) {
        permutation = data;
        random = rnd;
        inverse = new int[data.length];
        // Each entry of data is used as an index into inverse, so it must lie in 0..length-1.
        for(int i=0;i<data.length;++i) {
            inverse[data[i]] = i;
        }
    }

    public IndexPermutation(Random rnd) {this(new int[0],rnd);}

    public IndexPermutation() {this(new Random());}

    /**
         Returns a permutation with newSize new entries inserted at random positions;
         the new entries take the values 0..newSize-1 in shuffled order, the existing non-negative ones are shifted by newSize
     */
    public final IndexPermutation withInsertions(int newSize) {
        int[] insert = new int[newSize];
        int[] insertPerm = new int[newSize];
        for(int i=0;i<newSize;++i) {
            insert[i] = random.nextInt(permutation.length+1); //insert into the last position at most [permutation.size]
            // Inside-out Fisher-Yates shuffle: insertPerm ends as a random ordering of
            // 0..newSize-1.
            int j = random.nextInt(i+1);
            insertPerm[i] = insertPerm[j];
            insertPerm[j] = i;
        }
        // Sorting lets the merge take insert positions in order. Equal positions put the new
        // entries next to each other.
        Arrays.sort(insert);
        int[] result = new int[permutation.length+newSize];
        int oldIndex,insertIndex;
        for(oldIndex=0,insertIndex=0;oldIndex<result.length;++oldIndex) {
            // oldIndex-insertIndex counts the old entries already copied. Example: insert [0,2]
            // into [a,b,c] gives [n0,a,b,n1,c].
            if(insertIndex<insertPerm.length && oldIndex-insertIndex==insert[insertIndex]) {
                result[oldIndex] = insertPerm[insertIndex];
                ++insertIndex;
            } else {
                result[oldIndex] = permutation[oldIndex-insertIndex];
                if(result[oldIndex]>=0) result[oldIndex] += newSize;
            }
        }
        // The result gets its own generator, seeded from this one, so a fixed root seed reproduces
        // the whole chain.
        return new IndexPermutation(result,new Random(random.nextLong()));
    }
}
