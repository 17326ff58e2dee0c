package app.obsalin.adapter

import com.zalnerix.common.entities.api.obsalin.Template

/** The screen that lists an objective's templates: told which template was tapped. */
fun interface TemplateDelegate {
    fun onTemplateSelected(template: Template)
}
