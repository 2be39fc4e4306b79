package util;

/**
 * A label with an index, an offset, a low and a high bound, and
 * optional data.
 */

public final class Label2 { 

    /**
     * Package-private and never set by any constructor, so it starts false.
     */
    boolean marked;
    public int lo;
    private int hi;
    public Object data;
    public int index;

    public int offset;

    /**
     * Creates a label whose low bound is taken from the first label and
     * whose high bound is taken from the second label.
     */
    public Label2(int index, Label2 label1, Label2 label2) { 
	// Takes lo from label1 and hi from label2; both labels must be non-null. For example,
	// label1.lo 3 and label2.hi 9 give lo 3, hi 9, offset -1 and data null.
	this(index, label1.lo, label2.hi);
    }

    private Label2(int index, int lo, int hi, Object data) { 
	this(index);
	// These assignments overwrite the -1 bounds that this(index) has just set.
	this.lo   = lo;
	this.hi   = hi;
	this.data = data;
    }

    /**
     * Creates a new Label with the given data and both bounds set to -1.
     * @param data data element
     */
    public Label2(int index, Object data) { 
	this(index, -1, -1, data);
    }

    private Label2(int index, int lo, int hi) { 
	this(index, lo, hi, null);
    }

    /**
     * Constructs a Label with its offset and both bounds set to -1.
     */
    public Label2(int index) { 
	this(index, -1);
	this.lo = -1;
	this.hi = -1;
    }

    /**
     * Constructs a label with the given index and offset.
     */
    Label2(int index, int offset) { 
	this.index = index;
	this.offset = offset;
    }

	public final String toString() { 
		return "#" + this.index;
	}
} // End of Label2 class
