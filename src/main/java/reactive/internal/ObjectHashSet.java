/*
 * Open-addressing hash set with linear probing over a power-of-two table. add and remove scramble
 * the hash code, mask it into the table and step one slot at a time until they find the element or
 * an empty slot. add doubles the table once size reaches threshold, and removeAt shifts later
 * entries back so no probe chain is broken. getTable returns the raw array, with null in the free
 * slots.
 */
package reactive.internal;

public final class ObjectHashSet {

    Object table[];
    final float loadFactor;
    int size;
    int mask;
    int threshold;

    static int hash(int x)
    {
        // Multiplying by an odd constant and XORing in the upper 16 bits makes the low bits kept
        // by the mask depend on the whole hash code.
        x *= 0x9e3779b9;
        return x ^ x >>> 16;
    }

    public boolean add(Object o)
    {
        Object t[] = table;
        int m = mask;
        int pos = hash(o.hashCode()) & m;
        Object v = t[pos];
        label0:
        {
            if(v != null)
            {
                if(v.equals(o))
                    return false;
                do
                {
                    // Wraps around the table: with mask 15, slot 15 is followed by slot 0.
                    pos = pos + 1 & m;
                    v = t[pos];
                    if(v == null)
                        break label0;
                } while(!v.equals(o));
                return false;
            }
        }
        t[pos] = o;
        int s = ++size;
        // With the default 16 slots and load factor 0.75, threshold is 12, so the 12th add doubles
        // the table to 32.
        if(s >= threshold)
            resize();
        return true;
    }

    public Object[] getTable()
    {
        return table;
    }

    void resize()
    {
        Object t[] = table;
        int j = t.length;
        int cap = t.length << 1;
        int m = cap - 1;
        Object u[] = new Object[cap];
        // Counts down size live entries instead of scanning every slot; no equality check is
        // needed because entries in the old table are already distinct.
        for(int i = size; i-- != 0;)
        {
            // Walk the old table backwards to the next occupied slot
            do
                j--;
            while(t[j] == null);
            int h = hash(t[j].hashCode()) & m;
            if(u[h] != null)
            {
                do
                    h = h + 1 & m;
                while(u[h] != null);
            }
            u[h] = t[j];
        }
        mask = m;
        threshold = (int)(cap * loadFactor);
        table = u;
    }

    public boolean remove(Object o)
    {
        Object t[] = table;
        int m = mask;
        int pos = hash(o.hashCode()) & m;
        Object curr = t[pos];
        if(curr == null)
            return false;
        if(curr.equals(o))
            return removeAt(pos, t, m);
        do
        {
            pos = pos + 1 & m;
            curr = t[pos];
            if(curr == null)
                return false;
        } while(!curr.equals(o));
        return removeAt(pos, t, m);
    }

    boolean removeAt(int pos, Object t[], int m)
    {
        // size drops first; the loop then closes the gap so entries placed further along their
        // probe chain can still be found.
        size--;
        int last;
        int slot;
        Object curr;
        for(;;)
        {
            last = pos;
            pos = pos + 1 & m;
            for(;;)
            {
                curr = t[pos];
                if(curr == null)
                {
                    t[last] = null;
                    return true;
                }
                slot = hash(curr.hashCode()) & m;
                // Move the entry back into the freed slot when its probe chain passes through it
                if(last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos)
                    break;
                pos = pos + 1 & m;
            }
            // The entry moved back leaves its old slot as the new gap, and the scan goes on from
            // there until an empty slot ends the chain.
            t[last] = curr;
        }
    }

    public ObjectHashSet()
    {
        this(16, 0.75F);
    }

    /**
     * Capacity is rounded up to a power of two so that mask = cap - 1 works: capacity 10 gives 16
     * slots, mask 15 and threshold 12.
     */
    public ObjectHashSet(int capacity, float loadFactor)
    {
        this.loadFactor = loadFactor;
        int cap = CapacityUtils.roundUpToPowerOfTwo(capacity);
        mask = cap - 1;
        threshold = (int)(loadFactor * cap);
        table = new Object[cap];
    }
}
