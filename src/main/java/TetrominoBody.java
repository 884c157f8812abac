/*
 * Holds a sequence of Point2D values as one runtime-managed variable that is numbered after every
 * variable of FXBase. Lookups by variable number subtract from VCNT$, so the last index maps to
 * elements and any lower index is passed to the parent.
 */
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.geometry.Point2D;

@Public
public class TetrominoBody
  extends FXBase
  implements FXObject
{
  public static int VCNT$ = -1;
  public static int VOFF$elements;
  
  // Lazily computes the variable count, appending this class's single variable after the parent's.
  public static int VCNT$()
  {
    if (VCNT$ == -1)
    {
      VCNT$ = FXBase.VCNT$() + 1;
      
      // If the parent had 3 variables, VCNT$ becomes 4 and elements takes index 3.
      VOFF$elements = (VCNT$ - 1);
    }
    return VCNT$;
  }
  
  int VFLGS$0 = 0;
  
  public int count$()
  {
    return VCNT$();
  }
  
  @Public
  @SourceName("elements")
  public SequenceVariable<Point2D> loc$elements = SequenceVariable.make(TypeInfo.getTypeInfo());
  
  @Public
  public SequenceVariable<Point2D> loc$elements()
  {
    return this.loc$elements;
  }
  
  public boolean isInitialized$(int varNum)
  {
    // Index 3 in that example gives off 0, and bit 0 of VFLGS$0 is tested; a negative offset
    // belongs to a parent variable.
    int off = varNum - (VCNT$ - 1);
    if (off < 0) {
      return super.isInitialized$(varNum);
    }
    int mask = 1 << (off & 0x1F);
    return (this.VFLGS$0 & mask) != 0;
  }
  
  public void applyDefaults$(int varNum)
  {
    switch (varNum - VCNT$)
    {
    // A difference of -1 is elements, which has no default, so the parent is not asked.
    case -1: 
      return;
    }
    super.applyDefaults$(varNum);
  }
  
  public Location loc$(int varNum)
  {
    switch (varNum - VCNT$)
    {
    case -1: 
      return loc$elements();
    }
    return super.loc$(varNum);
  }
  
  public void initialize$()
  {
    addTriggers$();
    applyDefaults$();
    complete$();
  }
  
  public TetrominoBody()
  {
    // The boolean constructor skips initialize$, leaving that call to its caller.
    this(false);
    initialize$();
  }
  
  public TetrominoBody(boolean bit$0)
  {
    super(bit$0);
  }
}
