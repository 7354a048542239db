/*
 * Serves the screens of a sectioned web UI by mapping each GET path to a fixed template name and
 * filling the model with navigation state. Every handler except the redirect sets the same four
 * attributes: pageTitle for the heading, section for the top-level area, menu for the entry within
 * that area, and sub for a second-level entry. No handler reads request parameters, path variables
 * or services, so a given path always yields the same model and view whatever the request carries.
 * The handlers share no state and can be called in any order.
 */
package com.torlaren.controller;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
public class PageController {

    // ==========================================
    // Dashboard
    // ==========================================
    @GetMapping("/resource/item")
    public String dashboard(Model model) {
        // The dashboard path /resource/item renders the same view as resourceItems,
        // "resource/item/list", but with section "dashboard" and empty menu and sub, so the
        // attributes are the only difference between the two entry points.
        model.addAttribute("pageTitle", "Dashboard");
        model.addAttribute("section", "dashboard");
        // Empty strings are set instead of leaving the keys out, so every view receives all four
        // attributes.
        model.addAttribute("menu", "");
        model.addAttribute("sub", "");
        return "resource/item/list";
    }

    // ==========================================
    // Module 1: Acquisition (素材捕捉圏)
    // ==========================================
    // --- 1-1: Projects ---
    @GetMapping("/acquisition/projects")
    public String acquisitionProjects(Model model) {
        model.addAttribute("pageTitle", "Projects");
        model.addAttribute("section", "acquisition");
        model.addAttribute("menu", "projects");
        model.addAttribute("sub", "");
        // The view name is a path relative to the view resolver's template root, so renaming or
        // moving a template means changing this string as well.
        return "acquisition/projects/list";
    }

    @GetMapping("/acquisition/projects/detail")
    public String acquisitionProjectsDetail(Model model) {
        model.addAttribute("pageTitle", "Projects Detail");
        model.addAttribute("section", "acquisition");
        // Detail and form keep menu "projects" from the list page, so the same menu entry stays
        // selected while moving between list, detail and form.
        model.addAttribute("menu", "projects");
        model.addAttribute("sub", "");
        // No identifier is read from the request, so /acquisition/projects/detail?id=5 renders
        // exactly the same model as the bare path.
        return "acquisition/projects/detail";
    }

    @GetMapping("/acquisition/projects/form")
    public String acquisitionProjectsForm(Model model) {
        model.addAttribute("pageTitle", "Project Registration");
        model.addAttribute("section", "acquisition");
        model.addAttribute("menu", "projects");
        model.addAttribute("sub", "");
        return "acquisition/projects/form";
    }

    // --- 1-2: Box Management ---
    @GetMapping("/acquisition/box")
    public String acquisitionBox(Model model) {
        model.addAttribute("pageTitle", "Box Management");
        model.addAttribute("section", "acquisition");
        // Box pages follow the same list, detail and form pattern with menu "box" throughout.
        model.addAttribute("menu", "box");
        model.addAttribute("sub", "");
        return "acquisition/box/list";
    }

    @GetMapping("/acquisition/box/detail")
    public String acquisitionBoxDetail(Model model) {
        model.addAttribute("pageTitle", "Box Detail");
        model.addAttribute("section", "acquisition");
        model.addAttribute("menu", "box");
        model.addAttribute("sub", "");
        return "acquisition/box/detail";
    }

    @GetMapping("/acquisition/box/form")
    public String acquisitionBoxForm(Model model) {
        model.addAttribute("pageTitle", "Box Registration");
        model.addAttribute("section", "acquisition");
        model.addAttribute("menu", "box");
        model.addAttribute("sub", "");
        return "acquisition/box/form";
    }

    // --- 1-3: Inventory Check ---
    @GetMapping("/acquisition/inventory")
    public String acquisitionInventory(Model model) {
        model.addAttribute("pageTitle", "Inventory Check");
        model.addAttribute("section", "acquisition");
        // Inventory Check has only list and detail handlers here, both with menu "inventory";
        // there is no form path for it.
        model.addAttribute("menu", "inventory");
        model.addAttribute("sub", "");
        return "acquisition/inventory/list";
    }

    @GetMapping("/acquisition/inventory/detail")
    public String acquisitionInventoryDetail(Model model) {
        model.addAttribute("pageTitle", "Inventory Check Detail");
        model.addAttribute("section", "acquisition");
        model.addAttribute("menu", "inventory");
        model.addAttribute("sub", "");
        return "acquisition/inventory/detail";
    }

    // --- 1-4: Storage Management ---
    @GetMapping("/acquisition/storage")
    public String acquisitionStorage(Model model) {
        model.addAttribute("pageTitle", "Storage Management");
        model.addAttribute("section", "acquisition");
        // Storage uses menu "storage" for its list, detail and form pages, with sub left empty.
        model.addAttribute("menu", "storage");
        model.addAttribute("sub", "");
        return "acquisition/storage/list";
    }

    @GetMapping("/acquisition/storage/detail")
    public String acquisitionStorageDetail(Model model) {
        model.addAttribute("pageTitle", "Storage Detail");
        model.addAttribute("section", "acquisition");
        model.addAttribute("menu", "storage");
        model.addAttribute("sub", "");
        return "acquisition/storage/detail";
    }

    @GetMapping("/acquisition/storage/form")
    public String acquisitionStorageForm(Model model) {
        model.addAttribute("pageTitle", "Storage Registration");
        model.addAttribute("section", "acquisition");
        model.addAttribute("menu", "storage");
        model.addAttribute("sub", "");
        return "acquisition/storage/form";
    }

    // ==========================================
    // Module 2: Resource (リソース管理圏)
    // ==========================================
    // --- 2-1: Item (Draft + Registration内包パターン) ---
    @GetMapping("/resource/items")
    public String resourceItems(Model model) {
        model.addAttribute("pageTitle", "Item List");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "item");
        // From this module on, pages inside a submenu fill sub as well. For example,
        // /resource/items yields section "resource", menu "item", sub "item-list" and view
        // "resource/item/list".
        model.addAttribute("sub", "item-list");
        return "resource/item/list";
    }

    @GetMapping("/resource/items/detail")
    public String resourceItemsDetail(Model model) {
        model.addAttribute("pageTitle", "Item Detail");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "item");
        // The detail page reuses sub "item-list", so the list entry stays marked while a detail is
        // shown.
        model.addAttribute("sub", "item-list");
        return "resource/item/detail";
    }

    @GetMapping("/resource/items/draft")
    public String resourceItemsDraft(Model model) {
        model.addAttribute("pageTitle", "Draft Box");
        model.addAttribute("section", "resource");
        // The draft box uses menu "draft" rather than "item", with an empty sub, so it is marked
        // as its own menu entry even though its URL sits under /resource/items.
        model.addAttribute("menu", "draft");
        model.addAttribute("sub", "");
        return "resource/item/draft";
    }

    @GetMapping("/resource/items/registration/step1")
    public String resourceItemsRegistrationStep1(Model model) {
        model.addAttribute("pageTitle", "Item Registration (Step 1)");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "item");
        // The three registration steps are separate GETs sharing menu "item" and sub "item-reg".
        // Nothing here enforces that step1 comes before step2 or step3, so any step can be opened
        // directly.
        model.addAttribute("sub", "item-reg");
        return "resource/item/reg-step1";
    }

    @GetMapping("/resource/items/registration/step2")
    public String resourceItemsRegistrationStep2(Model model) {
        model.addAttribute("pageTitle", "Item Registration (Step 2)");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "item");
        model.addAttribute("sub", "item-reg");
        return "resource/item/reg-step2";
    }

    @GetMapping("/resource/items/registration/step3")
    public String resourceItemsRegistrationStep3(Model model) {
        model.addAttribute("pageTitle", "Item Registration (Step 3)");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "item");
        model.addAttribute("sub", "item-reg");
        return "resource/item/reg-step3";
    }

    // Selected はリダイレクトで Item 一覧へ
    @GetMapping("/resource/items/selected")
    public String resourceItemsSelected() {
        // The "redirect:" prefix makes Spring send the browser a redirect to /resource/items
        // instead of rendering a view. The follow-up request reaches resourceItems, which fills
        // the model, so this method needs no Model parameter.
        return "redirect:/resource/items";
    }

    // --- 2-2: Hierarchy (List Table/Tree) ---
    @GetMapping("/resource/hierarchy/table")
    public String resourceHierarchyTable(Model model) {
        model.addAttribute("pageTitle", "Hierarchy List (Table)");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "hierarchy");
        // Table and tree are two renderings of the same list and both use sub "hierarchy-list", so
        // switching between them keeps the same submenu entry active. Only the title and template
        // differ.
        model.addAttribute("sub", "hierarchy-list");
        return "resource/hierarchy/list-table";
    }

    @GetMapping("/resource/hierarchy/tree")
    public String resourceHierarchyTree(Model model) {
        model.addAttribute("pageTitle", "Hierarchy List (Tree)");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "hierarchy");
        model.addAttribute("sub", "hierarchy-list");
        return "resource/hierarchy/list-tree";
    }

    @GetMapping("/resource/hierarchy/registration")
    public String resourceHierarchyRegistration(Model model) {
        model.addAttribute("pageTitle", "Hierarchy Registration");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "hierarchy");
        // Registration has its own sub, "hierarchy-reg", while detail below falls back to
        // "hierarchy-list".
        model.addAttribute("sub", "hierarchy-reg");
        return "resource/hierarchy/registration";
    }

    @GetMapping("/resource/hierarchy/detail")
    public String resourceHierarchyDetail(Model model) {
        model.addAttribute("pageTitle", "Hierarchy Detail");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "hierarchy");
        model.addAttribute("sub", "hierarchy-list");
        return "resource/hierarchy/detail";
    }

    // --- 2-3: Resource Group ---
    @GetMapping("/resource/groups")
    public String resourceGroups(Model model) {
        model.addAttribute("pageTitle", "Resource Group List");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "group");
        // Group list and detail share sub "group-list", just as items and hierarchy do.
        model.addAttribute("sub", "group-list");
        return "resource/group/list";
    }

    @GetMapping("/resource/groups/detail")
    public String resourceGroupsDetail(Model model) {
        model.addAttribute("pageTitle", "Resource Group Detail");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "group");
        model.addAttribute("sub", "group-list");
        return "resource/group/detail";
    }

    @GetMapping("/resource/groups/ingest/upload")
    public String resourceGroupsIngestUpload(Model model) {
        model.addAttribute("pageTitle", "Resource Group Ingest");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "group");
        // The four ingest pages (upload, check, object, result) all use sub "group-ingest". Each
        // is its own GET with no carried state, so the order in which they are visited is not
        // enforced here.
        model.addAttribute("sub", "group-ingest");
        return "resource/group/ingest-upload";
    }

    @GetMapping("/resource/groups/ingest/check")
    public String resourceGroupsIngestCheck(Model model) {
        model.addAttribute("pageTitle", "Resource Group Ingest Check");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "group");
        model.addAttribute("sub", "group-ingest");
        return "resource/group/ingest-check";
    }

    @GetMapping("/resource/groups/ingest/object")
    public String resourceGroupsIngestObject(Model model) {
        model.addAttribute("pageTitle", "Resource Group Ingest Object");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "group");
        model.addAttribute("sub", "group-ingest");
        return "resource/group/ingest-object";
    }

    @GetMapping("/resource/groups/ingest/result")
    public String resourceGroupsIngestResult(Model model) {
        model.addAttribute("pageTitle", "Resource Group Ingest Result");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "group");
        model.addAttribute("sub", "group-ingest");
        // The result page ends the ingest set; its view name "resource/group/ingest-result"
        // follows the ingest-* naming of the other three.
        return "resource/group/ingest-result";
    }

    // --- 2-4: Approval ---
    @GetMapping("/resource/approval")
    public String resourceApproval(Model model) {
        model.addAttribute("pageTitle", "Resource Approval");
        model.addAttribute("section", "resource");
        // Approval list and detail use menu "approval" with an empty sub, so the menu entry alone
        // marks where the user is.
        model.addAttribute("menu", "approval");
        model.addAttribute("sub", "");
        return "resource/approval/list";
    }

    @GetMapping("/resource/approval/detail")
    public String resourceApprovalDetail(Model model) {
        model.addAttribute("pageTitle", "Approval Detail");
        model.addAttribute("section", "resource");
        model.addAttribute("menu", "approval");
        model.addAttribute("sub", "");
        return "resource/approval/detail";
    }

    // ==========================================
    // Module 3: Reference (権利・参考資料圏)
    // ==========================================
    // --- 3-1: Authority ---
    @GetMapping("/reference/authority")
    public String referenceAuthority(Model model) {
        model.addAttribute("pageTitle", "Authorities");
        model.addAttribute("section", "reference");
        model.addAttribute("menu", "authority");
        model.addAttribute("sub", "");
        // Reference views are flat names under "reference/", such as "reference/authority-list",
        // not one subfolder per menu as in the acquisition and resource modules.
        return "reference/authority-list";
    }

    // --- 3-2: Copyright ---
    @GetMapping("/reference/copyright")
    public String referenceCopyright(Model model) {
        model.addAttribute("pageTitle", "Copyright Management");
        model.addAttribute("section", "reference");
        model.addAttribute("menu", "copyright");
        model.addAttribute("sub", "copyright-list");
        return "reference/copyright-list";
    }

    @GetMapping("/reference/copyright/form")
    public String referenceCopyrightForm(Model model) {
        model.addAttribute("pageTitle", "Copyright Registration");
        model.addAttribute("section", "reference");
        model.addAttribute("menu", "copyright");
        model.addAttribute("sub", "copyright-form");
        return "reference/copyright-form";
    }

    // --- 3-3: Digital Object Management ---
    @GetMapping("/reference/digital-object")
    public String referenceDigitalObject(Model model) {
        model.addAttribute("pageTitle", "Digital Object Management");
        model.addAttribute("section", "reference");
        // The menu key is the hyphenated string "digital-object", so any template comparison
        // against it has to use that exact spelling.
        model.addAttribute("menu", "digital-object");
        model.addAttribute("sub", "");
        return "reference/digital-object";
    }

    // --- 3-4: Codes Management ---
    @GetMapping("/reference/codes")
    public String referenceCodes(Model model) {
        model.addAttribute("pageTitle", "Codes Management");
        model.addAttribute("section", "reference");
        model.addAttribute("menu", "codes");
        model.addAttribute("sub", "");
        // The view name "reference/code-manage" differs from both the path /reference/codes and
        // the menu key "codes"; all three have to be kept in step separately.
        return "reference/code-manage";
    }

    // ==========================================
    // Module 4: Admin (システム管理圏)
    // ==========================================
    // --- 4-1: Users ---
    @GetMapping("/admin/users")
    public String adminUsers(Model model) {
        model.addAttribute("pageTitle", "Users");
        model.addAttribute("section", "admin");
        model.addAttribute("menu", "users");
        model.addAttribute("sub", "");
        // Admin views are also flat names under "admin/", for example "admin/users-list".
        return "admin/users-list";
    }

    @GetMapping("/admin/users/form")
    public String adminUsersForm(Model model) {
        model.addAttribute("pageTitle", "Add Users");
        model.addAttribute("section", "admin");
        // The user form keeps menu "users" with an empty sub, so list and form mark the same
        // entry.
        model.addAttribute("menu", "users");
        model.addAttribute("sub", "");
        return "admin/users-form";
    }

    // --- 4-2: Audit Trail ---
    @GetMapping("/admin/audit")
    public String adminAudit(Model model) {
        model.addAttribute("pageTitle", "Audit Trail");
        model.addAttribute("section", "admin");
        model.addAttribute("menu", "audit");
        model.addAttribute("sub", "");
        // The path /admin/audit renders the template "admin/audit-trail", with menu "audit".
        return "admin/audit-trail";
    }

    // ==========================================
    // Module DEV: Dev Quick Links (画面遷移一覧)
    // ==========================================
    @GetMapping("/dev/links")
    public String devLinks(Model model) {
        model.addAttribute("pageTitle", "Dev Quick Links");
        // The dev page gets its own section "dev" with empty menu and sub, so it falls outside all
        // four modules' navigation.
        model.addAttribute("section", "dev");
        model.addAttribute("menu", "");
        model.addAttribute("sub", "");
        return "dev/links";
    }
}
