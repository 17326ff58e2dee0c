package catalog

/** A catalog: its sections, each with its entries. */
class CatalogData(val content: CatalogContent)

class CatalogContent(val sections: ArrayList<CatalogSection>)

class CatalogSection(val entries: List<Any?>)
