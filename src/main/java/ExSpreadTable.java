import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.spreadTable.SpreadTable;

/**
 * The spread table of these pages. Its grid is an OiGrid, so the leading rows can be shown
 * disabled.
 */
public class ExSpreadTable extends SpreadTable
{
    public ExSpreadTable(ArrayTwoDDataSource data, ArrayOneDDataSource header,
                         ArrayOneDDataSource rowHeader)
    {
        super(data, header, rowHeader);
    }

    /**
     * Makes this table's grid an OiGrid, so OiGrid.disableRows decides which leading rows paint
     * disabled.
     */
    protected Grid createGrid()
    {
        return new OiGrid();
    }
}
